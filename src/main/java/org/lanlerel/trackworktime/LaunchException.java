/*
 * Unchecked exception with no members of its own; Duration catches it in assertEquals and
 * totalMinutes.
 */
package org.lanlerel.trackworktime;

public class LaunchException extends RuntimeException {
}
