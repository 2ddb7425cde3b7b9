/*
 * Gives subclasses one comparison step that puts null before any value and returns previous on a
 * tie. Nesting these steps lets a more significant field override a less significant one, and
 * compareTo's raw result is passed through unclamped.
 */
package org.lanlerel.trackworktime;

/**
 * Base class for comparisons in which {@code null} comes first.
 */
public abstract class NullSafeComparator {

	/**
	 * @return the order of a and b, nulls first, or {@code previous} where they are equal
	 */
	protected <T extends Comparable<T>> int compare(T a, T b, int previous) {
		if (a == null) {
			return b == null ? previous : -1;
		}
		if (b == null) {
			return 1;
		}
		int result = a.compareTo(b);
		return result == 0 ? previous : result;
	}

}
