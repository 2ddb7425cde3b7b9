/*
 * Decodes a string by XORing each character with a running key, then returns the interned result.
 */
package org.lanlerel.trackworktime;

public class StringDecoder {

	
    public static String copyValueOf(String str, int idSum)
    {
        int offset = 5;
        int newSize = (4 << offset);
        // With offset 5, newSize is 128 and mask is 127 XOR 32, which is 95.
        int mask = (newSize - 1) ^ 0x20;
        int size = str.length();
        char[] obfuscated = str.toCharArray();
        for (int i=0, n=size; i!=n; i++) {
            // The key starts at idSum and goes up by one for each character, so the same text with
            // a different idSum decodes to different characters.
            obfuscated[i] = (char)(obfuscated[i] ^ (idSum++ & mask));
        };
        return String.valueOf(obfuscated,0,size).intern();
    }   	
	
}
