/*
 * Unchecked exception declaring no members; callers need not catch or declare it.
 */
package org.lanlerel.trackworktime;

public class RecordException extends RuntimeException {
}
