/*
 * Tests BeanUtils. It writes a list to a byte stream and to a file and reads it back, then reads a
 * two-node bean's properties as a map, along a dotted path and as text.
 */
package com.selvenix.ps.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BeanUtilsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Its getName, getChild and isLeaf methods give three bean properties: name, child and leaf.
     */
    public static class Node {
        private final String name;
        private final Node child;

        public Node(String name, Node child) {
            this.name = name;
            this.child = child;
        }

        public String getName() {
            return name;
        }

        public Node getChild() {
            return child;
        }

        public boolean isLeaf() {
            return child == null;
        }
    }

    @Test
    public void outThenInGivesAnEqualObject() throws Exception {
        List<String> list = new ArrayList<String>(Arrays.asList("a", "b"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BeanUtils.out(bytes, list);
        assertEquals(list, BeanUtils.in(new ByteArrayInputStream(bytes.toByteArray())));
        String file = dir.newFile().getPath();
        BeanUtils.out(file, list);
        assertEquals(list, BeanUtils.in(file));
        // Reading a path that does not exist is expected to give null rather than throw.
        assertNull(BeanUtils.in(new File(dir.getRoot(), "none").getPath()));
    }

    @Test
    public void readsProperties() {
        Node root = new Node("root", new Node("leaf", null));
        Map<String, Object> properties = BeanUtils.getProperties(root);
        // Exactly three entries are expected, so the class property inherited from getClass is not
        // counted.
        assertEquals(3, properties.size());
        assertEquals("root", properties.get("name"));
        assertEquals(false, properties.get("leaf"));
        // child.name goes through getChild and then getName, giving leaf.
        assertEquals("leaf", BeanUtils.getProperty(root, "child.name"));
        assertEquals(true, BeanUtils.getProperty(root, "child.leaf"));
        String text = BeanUtils.toString(root.getChild());
        // Each line is two spaces, the capitalised name, a colon and the value in brackets; a null
        // value is expected to print as null with no brackets.
        assertTrue(text.contains("  Name:[leaf]\n"));
        assertTrue(text.contains("  Child:null\n"));
        // toString is expected to leave out the isLeaf property, even though getProperties
        // includes leaf.
        assertFalse(text.contains("Leaf"));
    }
}
