/*
 * Checks that SplitPane.hideBottom toggles: the first call takes the bottom component out of the
 * pane and the second puts it back.
 */
package com.selvenix.ps.client.swing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SplitPaneTest {
    @Test
    public void hideBottomRemovesTheBottomAndPutsItBack() {
        JButton bottom = new JButton("bottom");
        SplitPane sp = new SplitPane(new JButton("top"), bottom);
        // isDescendingFrom checks every level of nesting, so it passes wherever the button sits
        // inside sp.
        assertTrue(SwingUtilities.isDescendingFrom(bottom, sp));
        sp.hideBottom();
        assertFalse(SwingUtilities.isDescendingFrom(bottom, sp));
        sp.hideBottom();
        assertTrue(SwingUtilities.isDescendingFrom(bottom, sp));
    }
}
