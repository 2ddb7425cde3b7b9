/*
 * Maps the stored integer codes 0 and 1 to clock-in and clock-out kinds, each with the readable
 * name that the work-entry export shows. byValue scans the constants and compares codes with
 * equals, so byValue(1) gives CLOCK_OUT, null gives null, and an unknown code such as 2 throws
 * ParseFailureException.
 */
package org.lanlerel.trackworktime;

/**
 * The kinds of work entries.
 */
public enum EntryKind {

	CLOCK_IN(0, "clock in"),
	CLOCK_OUT(1, "clock out");

	private final Integer value;

	private final String readableName;

	private EntryKind(Integer value, String readableName) {
		this.value = value;
		this.readableName = readableName;
	}

	public String getReadableName() {
		return readableName;
	}

	/**
	 * @return the kind with the given value, or {@code null} for a {@code null} value
	 * @throws ParseFailureException if no kind has the value
	 */
	public static EntryKind byValue(Integer value) {
		if (value == null) {
			return null;
		}
		for (EntryKind kind : values()) {
			if (kind.value.equals(value)) {
				return kind;
			}
		}
		throw new ParseFailureException();
	}

}
