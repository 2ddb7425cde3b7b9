/*
 * Declares an unchecked exception with no fields, message or cause of its own.
 */
package org.lanlerel.trackworktime;

public class StorageException3 extends RuntimeException {
	
}
