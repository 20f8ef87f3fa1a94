/*
 * Shapes that draw themselves at a given point and expose settable width and height.
 */
package com.selvenix.ps.client.swing;

import java.awt.Graphics2D;
import java.awt.Point;

public interface IShape {
    public void draw(Graphics2D g, Point p);

    public void setWidth(int width);

    public int getWidth();

    public void setHeight(int height);

    public int getHeight();
}
