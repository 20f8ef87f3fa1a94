/*
 * Runs ErrorStore.main to write its table, then reads it back with a fresh store. PIS_00 is
 * expected to give four errors, the second with an empty detail.
 */
package com.selvenix.ps.client.error;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class ErrorStoreTest {
    @Test
    public void mainWritesTheTableThatQueryCodeReads() {
        ErrorStore.main(new String[0]);
        ErrorStore store = new ErrorStore();
        List<Error> pis = store.queryCode("PIS_00");
        assertEquals(4, pis.size());
        assertEquals("No data can be found", pis.get(1).getPrompt());
        assertEquals("", pis.get(1).getDetail());
        List<Error> pqs = store.queryCode("PQS-5002");
        assertEquals(1, pqs.size());
        assertEquals("连接服务端超时", pqs.get(0).getPrompt());
    }
}
