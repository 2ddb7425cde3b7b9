/*
 * Checks WorkTimeRecord's natural order and its toString. The fifth constructor argument is the
 * label, compared first, and the first argument breaks ties, both with nulls first. So the null
 * label leads, "a" precedes every "b", and among the "b" records a null first argument precedes 1
 * and 2.
 */
package org.lanlerel.trackworktime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class WorkTimeRecordTest {

	@Test
	public void sortsByLabelThenIndexWithNullsFirst() {
		WorkTimeRecord b2 = new WorkTimeRecord(2, null, null, 0, "b", null);
		WorkTimeRecord a3 = new WorkTimeRecord(3, null, null, 0, "a", null);
		WorkTimeRecord b1 = new WorkTimeRecord(1, null, null, 0, "b", null);
		WorkTimeRecord bNull = new WorkTimeRecord(null, null, null, 0, "b", null);
		WorkTimeRecord noLabel = new WorkTimeRecord(9, null, null, 0, null, null);
		List<WorkTimeRecord> records = Arrays.asList(b2, a3, b1, bNull, noLabel);

		Collections.sort(records);

		assertEquals(Arrays.asList(noLabel, a3, bNull, b1, b2), records);
	}

	@Test
	public void toStringShowsLabelKindCodeAndNote() {
		String shown = new WorkTimeRecord(1, 5, 7, 1, "08:30", "late").toString();

		int kind = shown.indexOf("CLOCK_OUT");
		// The search for "7", the third argument, starts at the kind name. kind > 5 puts the kind
		// past the five-character label, so the parts must appear in order: label, kind, code,
		// note.
		int code = shown.indexOf("7", kind);
		assertTrue(shown, shown.startsWith("08:30") && kind > 5 && code > kind
			&& shown.indexOf("late", code) > code);
	}

}
