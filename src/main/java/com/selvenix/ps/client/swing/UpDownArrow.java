/*
 * Paints an 11 by 7 light-grey filled triangle as a Swing icon. A direction of 0 puts the base at
 * the bottom and the tip at the top; any other value flips it.
 */
package com.selvenix.ps.client.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Small filled arrow, light on the SplitPane's black bar: 0 points up, 1 points down.
 */
public class UpDownArrow implements Icon {
    private int direction;

    public UpDownArrow(int direction) {
        this.direction = direction;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        // Subtracting 1 keeps the corners inside the box: w is 10 and h is 6, so the tip sits at
        // x+5.
        int w = getIconWidth() - 1, h = getIconHeight() - 1;
        int[] xs = {x, x + w, x + w / 2};
        int[] ys = direction == 0 ? new int[] {y + h, y + h, y} : new int[] {y, y, y + h};
        g.setColor(Color.LIGHT_GRAY);
        g.fillPolygon(xs, ys, 3);
    }

    public int getIconWidth() {
        return 11;
    }

    public int getIconHeight() {
        return 7;
    }
}
