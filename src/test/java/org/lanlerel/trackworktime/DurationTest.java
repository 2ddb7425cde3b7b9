/*
 * Runs Duration's own self test. It then checks that add and subtract reject negative parts with
 * IllegalArgumentException without changing the value, and that adding a null duration leaves 1:05
 * as it was.
 */
package org.lanlerel.trackworktime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DurationTest {

	@Test
	public void selfTestPasses() {
		Duration.selfTest();
	}

	@Test
	public void negativePartsAndNullDurationsChangeNothing() {
		Duration duration = new Duration();
		duration.add(1, 5);
		try {
			duration.add(-1, 0);
			fail("add accepted a negative part");
		} catch (IllegalArgumentException expected) {
			// subtract goes down
		}
		try {
			duration.subtract(0, -1);
			fail("subtract accepted a negative part");
		} catch (IllegalArgumentException expected) {
			// add goes up
		}
		duration.addDuration(null);
		assertEquals("1:05", duration.toString());
	}

}
