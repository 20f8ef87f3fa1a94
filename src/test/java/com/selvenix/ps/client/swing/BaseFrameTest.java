/*
 * Builds an anonymous BaseFrame whose init adds one label. It checks that the content pane already
 * holds that label when the constructor returns, and that center shows the frame without changing
 * its size. The frame is disposed in every case.
 */
package com.selvenix.ps.client.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;

import javax.swing.JLabel;

import org.junit.Test;

public class BaseFrameTest {
    @Test
    public void constructorRunsInitAndCenterShowsTheFrameAtItsSize() {
        BaseFrame frame = new BaseFrame() {
            protected void init() {
                _c.add(new JLabel("body"));
            }
        };
        try {
            assertEquals(1, frame.getContentPane().getComponentCount());
            frame.setSize(320, 240);
            frame.center();
            assertTrue(frame.isShowing());
            assertEquals(new Dimension(320, 240), frame.getSize());
        } finally {
            frame.dispose();
        }
    }
}
