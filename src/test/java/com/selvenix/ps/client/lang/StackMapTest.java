/*
 * Tests StackMap as a map that keeps a fixed number of keys. It drops the key put least recently
 * and returns values by position, oldest first.
 */
package com.selvenix.ps.client.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class StackMapTest {
    @Test
    public void keepsOnlyTheLastKeysOldestFirst() {
        StackMap<String, Integer> m = new StackMap<String, Integer>(3);
        // Five puts into a capacity of 3 keep k2, k3 and k4, so index 0 holds 2 and index 2 holds
        // 4.
        for (int i = 0; i < 5; i++) m.put("k" + i, i);
        assertEquals(new HashSet<String>(Arrays.asList("k2", "k3", "k4")), m.keySet());
        assertEquals(Integer.valueOf(2), m.getByIndex(0));
        assertEquals(Integer.valueOf(4), m.getByIndex(2));
    }

    @Test
    public void aKeyPutAgainCountsFromItsLatestPut() {
        StackMap<String, Integer> m = new StackMap<String, Integer>(3);
        m.put("a", 1);
        // The second put of a takes no extra slot, so a, b and c all fit. d then drops a, because
        // a's latest put is older than b's.
        m.put("a", 2);
        m.put("b", 3);
        m.put("c", 4);
        assertEquals(new HashSet<String>(Arrays.asList("a", "b", "c")), m.keySet());
        m.put("d", 5);
        assertEquals(new HashSet<String>(Arrays.asList("b", "c", "d")), m.keySet());
    }

    @Test
    public void rejectsAnIndexPastTheCapacityAndAZeroCapacity() {
        // Index 3 is expected to fail because it is past a capacity of 3, even though the map is
        // empty; a capacity of 0 is refused in the constructor.
        assertThrows(IndexOutOfBoundsException.class, () -> new StackMap<String, String>(3).getByIndex(3));
        assertThrows(IllegalArgumentException.class, () -> new StackMap<String, String>(0));
    }
}
