/*
 * Checks that TabbedPane.add with a title and a component makes one tab holding exactly that title
 * and that component.
 */
package com.selvenix.ps.client.swing;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;

import org.junit.Test;

public class TabbedPaneTest {
    @Test
    public void addMakesATabWithTheTitle() {
        TabbedPane tabs = new TabbedPane();
        JLabel body = new JLabel("body");
        tabs.add("Quotes", body);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Quotes", tabs.getTitleAt(0));
        assertEquals(body, tabs.getComponentAt(0));
    }
}
