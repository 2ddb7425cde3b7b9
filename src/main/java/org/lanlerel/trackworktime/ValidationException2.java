/*
 * Declares an unchecked exception; the implicit no-argument constructor is its only one.
 */
package org.lanlerel.trackworktime;

public class ValidationException2 extends RuntimeException {
	
}
