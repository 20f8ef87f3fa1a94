/*
 * Describes one border side as a stroke code plus a color, and turns the code into a Java2D stroke
 * on request. LineBorder reads both when it paints a side.
 */
package com.selvenix.ps.client.swing.border;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;

public class BorderLine{
  /**
   * Holds one of the STROKE_ codes, not a Stroke; a new stroke object is built on each getStroke()
   * call.
   */
  private int stroke;

  private Color color;

  public static final int STROKE_EMPTY=0;
  public static final int STROKE_THIN=1;
  public static final int STROKE_MIDDLE=2;
  public static final int STROKE_BROKEN=3;
  public static final int STROKE_DASHED=4;
  public static final int STROKE_THICK=5;
  public static final int STROKE_DOUBLE=6;
  public static final int STROKE_THINNER=7;
  public BorderLine(int stroke, Color color) {
    this.stroke = stroke;
    this.color = color;
  }

  /**
   * Returns null for STROKE_EMPTY, so callers must skip that side. The dashed codes use on/off
   * patterns in pixels: 6 on and 3 off, 3 on and 3 off, or 1.5 on and 1.5 off. STROKE_DOUBLE and
   * any unknown code give a plain 1-pixel line.
   */
  public Stroke getStroke(int stroke){
    switch (stroke) {
    case STROKE_EMPTY:
      return null;
    case STROKE_THIN:
       return new BasicStroke(1f);
    case STROKE_MIDDLE:
      return new BasicStroke(1.5f);
    case STROKE_BROKEN:
      return new BasicStroke(1.0f, BasicStroke.CAP_SQUARE,
                              BasicStroke.JOIN_MITER, 10.0f,
                              new float[] {
                              6f, 3f}, 0.0f);

    case STROKE_DASHED:
      return new BasicStroke(1.0f, BasicStroke.CAP_SQUARE,
                              BasicStroke.JOIN_MITER, 10.0f,
                              new float[] {
                              3f, 3f}, 0.0f);
    case STROKE_THICK:
      return new BasicStroke(3f);
    case STROKE_DOUBLE:
      return new BasicStroke(1f);
    case STROKE_THINNER:
      return new BasicStroke(1.0f, BasicStroke.CAP_SQUARE,
                              BasicStroke.JOIN_MITER, 10.0f,
                              new float[] {
                              1.5f, 1.5f}, 0.0f);
    default :
      return new BasicStroke(1f);
    }
  }

  public Color getColor() {
    return color;
  }

  public void setColor(Color color) {
    this.color = color;
  }

  public Stroke getStroke(){
    return getStroke(this.stroke);
  }

  public void setStroke(int stroke) {
    this.stroke = stroke;
  }

}
