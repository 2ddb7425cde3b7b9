/*
 * An unchanging row of month, week, task and time spent. compareTo evaluates all three
 * comparisons, but the task result survives only when week and month tie, so rows sort by month,
 * then week, then task, with nulls first. Spent is never compared, so rows that differ only in
 * spent compare as 0.
 */
package org.lanlerel.trackworktime;

/**
 * A row of a time sum export, sorted by its two date columns and then by its task.
 */
public class SortableEntry extends NullSafeComparator implements Comparable<SortableEntry> {

	private final String month;

	private final String week;

	private final String task;

	private final Duration spent;

	public SortableEntry(String month, String week, String task, Duration spent) {
		this.month = month;
		this.week = week;
		this.task = task;
		this.spent = spent;
	}

	public String getMonth() {
		return month;
	}

	public String getWeek() {
		return week;
	}

	public String getTask() {
		return task;
	}

	public Duration getSpent() {
		return spent;
	}

	@Override
	public int compareTo(SortableEntry other) {
		return compare(month, other.month, compare(week, other.week, compare(task, other.task, 0)));
	}

}
