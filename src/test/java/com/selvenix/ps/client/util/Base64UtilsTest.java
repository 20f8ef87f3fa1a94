/*
 * Checks that Base64Utils.encode writes 100 bytes as one unbroken line that decode restores, and
 * that decode gives null for a five-character input.
 */
package com.selvenix.ps.client.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Base64UtilsTest {
    @Test
    public void longInputEncodesToOneLineAndDecodesBack() {
        byte[] data = new byte[100];
        // Casting i*7 to byte wraps above 127, so negative byte values are covered too.
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
        String encoded = Base64Utils.encode(data);
        assertFalse(encoded.contains("\n") || encoded.contains("\r"));
        assertArrayEquals(data, Base64Utils.decode(encoded));
    }

    @Test
    public void malformedInputGivesNull() {
        assertNull(Base64Utils.decode("QUJDQ"));
    }
}
