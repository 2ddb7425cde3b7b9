/*
 * Declares an unchecked exception with only the implicit constructor, so it carries no message.
 */
package org.lanlerel.trackworktime;

public class ExportException2 extends RuntimeException {
}
