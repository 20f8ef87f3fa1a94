/*
 * Tests ArrayUtils: sorting TT items by a named property in both directions, sorting strings,
 * turning a map's values into a sorted list, and printing an array.
 */
package com.selvenix.ps.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ArrayUtilsTest {
    /**
     * The test builds each item with its loop index as the first constructor argument, and the
     * orders asserted below are written in those indices.
     */
    private static List<Short> ids(List<ArrayUtils.TT> items) {
        List<Short> ids = new ArrayList<Short>();
        for (ArrayUtils.TT t : items) ids.add(t.getSs());
        return ids;
    }

    @Test
    public void sortsBeansByPropertyKeepingEqualOnesInOrder() {
        float[] ff = {3, 1, 2, 1, 3, 0, 2, 1};
        List<ArrayUtils.TT> items = new ArrayList<ArrayUtils.TT>();
        for (short i = 0; i < ff.length; i++) items.add(new ArrayUtils.TT(i, ff[i], "t" + i));
        List<ArrayUtils.TT> asc = ArrayUtils.sort(new ArrayList<ArrayUtils.TT>(items), "ff", ArrayUtils.SORT_ASC);
        // ff is 0 at index 5, 1 at 1, 3 and 7, 2 at 2 and 6, and 3 at 0 and 4. Keeping ties in
        // index order gives 5, 1, 3, 7, 2, 6, 0, 4.
        assertEquals(Arrays.asList((short) 5, (short) 1, (short) 3, (short) 7, (short) 2, (short) 6, (short) 0, (short) 4), ids(asc));
        List<ArrayUtils.TT> desc = ArrayUtils.sort(new ArrayList<ArrayUtils.TT>(items), "ff", ArrayUtils.SORT_DESC);
        // Descending is expected to be the ascending order exactly reversed, so ties also come out
        // reversed, with 4 before 0.
        assertEquals(ArrayUtils.rev(ids(asc)), ids(desc));
    }

    @Test
    public void listHelpers() {
        List<String> names = new ArrayList<String>(Arrays.asList("张", "阿", "李"));
        // The expected order is not code-point order, which would put 张 first and 阿 last.
        assertEquals(Arrays.asList("阿", "李", "张"), ArrayUtils.sort(names, ArrayUtils.SORT_ASC));
        // A String array of two nulls is expected to be rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ArrayUtils.sort(names, new String[2]));
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("a", 2);
        map.put("b", 9);
        map.put("c", 5);
        // fromMap orders the values and drops the keys: 9, 5, 2 when descending.
        assertEquals(Arrays.asList(9, 5, 2), ArrayUtils.fromMap(map, ArrayUtils.SORT_DESC));
        // The output is a length line, then the quoted elements joined by commas, and each line
        // ends in a newline.
        assertEquals("Length=2\n\"a\",\"b\"\n", ArrayUtils.toString(new Object[] {"a", "b"}));
    }
}
