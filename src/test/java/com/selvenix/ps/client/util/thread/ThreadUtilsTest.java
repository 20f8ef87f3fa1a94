/*
 * Tests ThreadUtils.invokeLater, which calls a named method on a target later. Each call is
 * checked by polling the target's queue with a timeout.
 */
package com.selvenix.ps.client.util.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThreadUtilsTest {
    public static class Target {
        /**
         * A blocking queue lets the test wait up to a timeout for a call that is not made at once.
         */
        final BlockingQueue<String> calls = new LinkedBlockingQueue<String>();

        public void call(String s, int n) {
            calls.add(s + n);
        }
    }

    @Test
    public void eachFormCallsTheMethodWithItsArguments() throws Exception {
        Target t = new Target();
        // The 1 is boxed to Integer, so matching call(String, int) needs the int parameter to
        // accept that wrapper.
        ThreadUtils.invokeLater(t, "call", "a", 1);
        assertEquals("a1", t.calls.poll(5, TimeUnit.SECONDS));
        ThreadUtils.invokeLater(t, "call", new Object[] {"b", 2}, new Class[] {String.class, int.class});
        assertEquals("b2", t.calls.poll(5, TimeUnit.SECONDS));
        // A switcher that returns true lets the call run.
        ThreadUtils.invokeLater(() -> true, 0, t, "call", "c", 3);
        assertEquals("c3", t.calls.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void closedSwitcherSkipsTheCall() throws Exception {
        Target t = new Target();
        CountDownLatch asked = new CountDownLatch(1);
        ThreadUtils.invokeLater(() -> {
            asked.countDown();
            return false;
        }, 0, t, "call", "d", 4);
        // Waiting on the latch shows isOpen was asked before the test checks that nothing arrives.
        assertTrue(asked.await(5, TimeUnit.SECONDS));
        // A false isOpen is expected to skip the call, so nothing arrives within 300 ms.
        assertNull(t.calls.poll(300, TimeUnit.MILLISECONDS));
    }
}
