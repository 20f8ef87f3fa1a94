/*
 * Tests SpecStack as a bounded last-in-first-out stack whose pop gives null when the stack is
 * empty.
 */
package com.selvenix.ps.client.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SpecStackTest {
    @Test
    public void popReturnsTheLatestPushFirst() {
        SpecStack<String> s = new SpecStack<String>(5);
        s.push("a");
        s.push("b");
        assertEquals("b", s.pop());
        assertEquals("a", s.pop());
        assertNull(s.pop());

        s.push("a");
        s.push("b");
        // Popping b and pushing c leaves a below c, so c comes out before a.
        s.pop();
        s.push("c");
        assertEquals("c", s.pop());
        assertEquals("a", s.pop());

        // A full stack drops its oldest element.
        for (String e : "a,b,c,d,e,f".split(",")) s.push(e);
        // With capacity 5, the sixth push drops a, so the pops run from f down to b and then give
        // null.
        for (String e : "f,e,d,c,b".split(",")) assertEquals(e, s.pop());
        assertNull(s.pop());
    }
}
