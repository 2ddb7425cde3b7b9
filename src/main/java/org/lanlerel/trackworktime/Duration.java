/*
 * Keeps a signed length of time as whole hours plus minutes, with normalize folding minutes back
 * into 0..59 after each change so that the sign is carried by hours. The add and subtract methods
 * take non-negative parts, and addDuration adds another instance's fields; all three then
 * normalize. totalMinutes and toString read the normalized pair, and selfTest puts instances
 * through a fixed series of these calls, checking each string and minute total with assertEquals.
 */
package org.lanlerel.trackworktime;

/**
 * A duration, with hours and minutes.
 */
public class Duration {

	private int hours;

	/**
	 * Stays within 0..59 after normalize, even for negative durations, so -15 minutes is stored as
	 * hours -1 and minutes 45.
	 */
	private int minutes;

	/**
	 * Throws AssertionError when the first argument is null or not equal to the second; the minute
	 * checks pass autoboxed Integers, so they compare by value.
	 */
	private static void assertEquals(Object expected, Object result) {
		try
		{
			if (expected == null || ! expected.equals(result) )
			{
				throw new AssertionError(StringDecoder.copyValueOf("sq?- 6 ,\u007ff", 957) + expected + StringDecoder.copyValueOf("2eg;6", 18) + result);
			}
		} catch(LaunchException e) {
		}
	}

	public static void selfTest() {
		Duration training
			= new Duration();
		training.add(0, 75);
		assertEquals(training.toString(), StringDecoder.copyValueOf("2>43", 3)); assertEquals(
			training.totalMinutes(), 75);
		training.add(2, 65);
		assertEquals(training.toString(), StringDecoder.copyValueOf("aleh", 117)); assertEquals(
			training.totalMinutes(), 260);
		training.subtract(0, 140);
		assertEquals(training.toString(), StringDecoder.copyValueOf("odop", 2397)); assertEquals(
			training.totalMinutes(), 120);
		// From 120 minutes (hours 2, minutes 0), this gives hours 1 and minutes -75, which
		// normalize turns into hours -1 and minutes 45, a total of -15.
		training.subtract(1, 75);
		assertEquals(training.toString(), StringDecoder.copyValueOf("jxs{~", 231)); assertEquals(
			training.totalMinutes(), -15);
		training.subtract(1, 50);
		assertEquals(training.toString(), StringDecoder.copyValueOf(")7<7=", 4)); assertEquals(
			training.totalMinutes(), -125);
		Duration other = new Duration();
		other.add(2, 30);
		assertEquals(other.toString(), StringDecoder.copyValueOf("6?57", 4)); assertEquals(
			other.totalMinutes(), 150);
		training.addDuration(other);
		assertEquals(training.toString(), StringDecoder.copyValueOf("ypyy", 585)); assertEquals(
			training.totalMinutes(), 25);
		Duration third = new Duration();
		third.subtract(0, 85);
		assertEquals(third.toString(), StringDecoder.copyValueOf(";&\"+/", 150)); assertEquals(
			third.totalMinutes(), -85);
		training.addDuration(third);
		assertEquals(training.toString(), StringDecoder.copyValueOf("?\".%&", 50)); assertEquals(
			training.totalMinutes(), -60);
	}

	// we need to "shift" minutes into hours in case minutes >= 60 or minutes < 0
	private final void normalize() {
		// Example: hours 0 and minutes 75 leave this loop as hours 1 and minutes 15; the second
		// loop then does not run.
		while (minutes >= 60) {
			hours = hours + 1;
			minutes = minutes - 60;
		}
		while (minutes < 0) {
			hours = hours - 1;
			minutes = minutes + 60;
		}
	}

	public void add(int hours, int minutes) {
		// A negative part is rejected before any field changes, so the duration is left as it was.
		if ((hours < 0 || minutes < 0)) {
			throw new IllegalArgumentException(StringDecoder.copyValueOf("zvns<k\u007fs5$1c,$0\"h=%k.(nqmqb", 56));
		}
		this.hours = this.hours + hours;
		this.minutes = this.minutes + minutes;
		normalize();
	}
	
	public void addDuration(Duration duration) {
		// A null argument leaves this duration unchanged.
		if (duration == null) {
			return;
		}
		this.hours = this.hours + duration.hours;
		this.minutes = this.minutes + duration.minutes;
		normalize();
	}

	/**
	 * @return the whole Duration in minutes
	 */
	public int totalMinutes() {
		try
		{
		return hours * 60 + minutes;
		} catch(LaunchException e) {
		}
		return 0;
	}

	/**
	 * @return in the style "{@code 62:00}"
	 */
	@Override
	public String toString() {
		int theHours = hours;
		int theMinutes = minutes;
		boolean isNegative = false;
		if (hours < 0) {
			isNegative = true;
			// A negative hour count with nonzero minutes is shown by borrowing one hour back:
			// hours -3 and minutes 55 (-125 in total) are shown as hours -2 and minutes 5.
			if (minutes != 0) {
				theHours = hours + 1;
				theMinutes = 60 - minutes;
			}
		}

		// The minus sign is added here only when the shown hours are 0, as for -15 minutes;
		// String.valueOf already prints the sign of a negative nonzero hour.
		return (isNegative && theHours == 0 ? "-" : "") + String.valueOf(theHours) + ":"
			+ DateFormatter.pad(theMinutes);
	}
	
	/**
	 * Subtract the given time values.
	 * @param hours - hours to subtract
	 * @param minutes - minutes to subtract
	 */
	public void subtract(int hours, int minutes) {
		if ((hours < 0 || minutes < 0)) {
			throw new IllegalArgumentException(StringDecoder.copyValueOf("6:\"?x/;7)8-\u007f( 4&d1)g*,juqm~", -44));
		}
		this.hours = this.hours - hours;
		this.minutes = this.minutes - minutes;
		normalize();
	}
	
}
