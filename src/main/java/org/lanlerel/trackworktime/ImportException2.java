/*
 * Declares an unchecked exception; callers need no throws clause, and it holds no message.
 */
package org.lanlerel.trackworktime;

public class ImportException2 extends RuntimeException {
}
