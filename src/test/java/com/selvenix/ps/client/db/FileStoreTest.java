/*
 * Tests FileStore against a temporary file holding three @@-separated records. The tests cover its
 * query methods, the temporary match file that queryToFile keeps until close, and a data file that
 * does not exist.
 */
package com.selvenix.ps.client.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileStoreTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** A store filled with the given lines through write. */
    static class Store extends FileStore {
        Store(File file, String... lines) {
            super(file.getPath());
            // write runs after super, so the store already has its path when the lines go out.
            write(Arrays.asList(lines));
        }
    }

    private Store store() throws Exception {
        // Field 1 is red for a1 and dark red for c3, and b2 ends in an empty field; the assertions
        // below depend on these values.
        return new Store(dir.newFile(), "a1@@red@@x", "b2@@green@@", "c3@@dark red@@z");
    }

    @Test
    public void queriesFindTheWrittenRecords() throws Exception {
        Store s = store();
        // query is expected to match part of a field, so both red and dark red count, giving 2.
        assertEquals(2, s.query("red", 1).size());
        List<String[]> one = s.exactQuery("b2", 0);
        assertEquals(1, one.size());
        assertEquals("", one.get(0)[2]);
        // The keys are given as c3 then a1, but the results are expected in file order, with a1
        // first.
        List<String[]> many = s.exactQuery(new String[] {"c3", "a1"}, 0);
        assertEquals(2, many.size());
        assertEquals("a1", many.get(0)[0]);
        assertEquals("c3", many.get(1)[0]);
        assertTrue(s.contains("green", 1));
        // contains is expected to need the whole field, so gree does not match green.
        assertFalse(s.contains("gree", 1));
        assertEquals(3, s.getLines().size());
        assertEquals(3, s.getCount());
    }

    @Test
    public void queryToFileKeepsTheMatchesUntilClose() throws Exception {
        String db = store().getDbFile().getPath();
        // A second store made at the same moment keeps its own temporary file.
        FileStore s = new FileStore(db), other = new FileStore(db);
        assertEquals(2, s.queryToFile("red").size());
        assertEquals(1, other.queryToFile("green").size());
        other.close();
        // Closing the other store must not touch this one's file, which still holds the two red
        // records in file order.
        assertEquals(Arrays.asList("a1@@red@@x", "c3@@dark red@@z"), Files.readAllLines(s.getTmpFile().toPath()));
        s.close();
        // close is expected to delete the temporary file.
        assertFalse(s.getTmpFile().exists());
    }

    @Test
    public void missingDataFileGivesAnEmptyList() {
        FileStore s = new FileStore(new File(dir.getRoot(), "none.tbl").getPath());
        assertTrue(s.query("a", 0).isEmpty());
    }
}
