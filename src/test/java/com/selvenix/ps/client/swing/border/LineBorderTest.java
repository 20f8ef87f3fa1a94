/*
 * Paints a LineBorder onto a 20 by 20 image with a white component background and samples the
 * middle pixel of each edge.
 */
package com.selvenix.ps.client.swing.border;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.junit.Test;

public class LineBorderTest {
    @Test
    public void drawnSidesTakeTheirColourAndEmptyOrNullSidesTheBackground() {
        JPanel c = new JPanel();
        c.setBackground(Color.WHITE);
        // The first side lands on the top edge and the fourth on the right. The empty and null
        // sides both leave white, so the test does not fix which of the middle two is bottom and
        // which is left.
        LineBorder border = new LineBorder(new BorderLine(BorderLine.STROKE_THIN, Color.RED),
                new BorderLine(BorderLine.STROKE_EMPTY, Color.GREEN), null,
                new BorderLine(BorderLine.STROKE_THICK, Color.YELLOW));
        BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        border.paintBorder(c, g, 0, 0, 20, 20);
        g.dispose();
        assertEquals(Color.RED.getRGB(), img.getRGB(10, 0));
        // An empty stroke is expected to show the background, not its green.
        assertEquals(Color.WHITE.getRGB(), img.getRGB(10, 19));
        assertEquals(Color.WHITE.getRGB(), img.getRGB(0, 10));
        assertEquals(Color.YELLOW.getRGB(), img.getRGB(19, 10));
    }
}
