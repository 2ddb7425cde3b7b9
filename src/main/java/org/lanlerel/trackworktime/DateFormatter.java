/*
 * Static helpers: format writes a DateTime's day as a four-digit year, month and day joined by
 * hyphens; pad zero-fills an int to two digits, so 7 becomes "07" and 123 stays "123".
 */
package org.lanlerel.trackworktime;

import hirondelle.date4j.DateTime;

/**
 * Formats dates and time parts for display and export.
 */
public class DateFormatter {

	/**
	 * @return the day in the style "{@code 2026-12-16}"
	 */
	public static String format(DateTime dateTime) {
		return dateTime.format("YYYY-MM-DD");
	}

	/**
	 * @return the value with at least two digits, e.g. "{@code 05}"
	 */
	public static String pad(int value) {
		return String.format("%02d", value);
	}

}
