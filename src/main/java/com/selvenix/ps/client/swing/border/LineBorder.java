/*
 * Swing border that paints each of four sides with its own BorderLine. It leaves out any side that
 * is null or has an empty stroke, and reserves one pixel on every side.
 */
package com.selvenix.ps.client.swing.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Stroke;

import javax.swing.border.AbstractBorder;

public class LineBorder extends AbstractBorder {
  protected BorderLine top;
  protected BorderLine bottom;
  protected BorderLine left;
  protected BorderLine right;

  public LineBorder(BorderLine top, BorderLine bottom,
                    BorderLine left,BorderLine right) {
    this.top=top;
    this.bottom=bottom;
    this.left=left;
    this.right=right;
  }

  public void paintBorder(Component c, Graphics g,int x,int y, int width, int height){
     Color oldColor = g.getColor();
   Color bgColor = c.getBackground();
     g.setColor(bgColor);
     // Paints the one-pixel frame in the background color, so the gaps in dashed sides and any
     // skipped sides show background.
     g.drawRect(x, y, width- 1, height- 1);
     g.setColor(oldColor);

    int x1 = x;
    int y1 = y;

    // x2 and y2 are the last pixels inside the area: at x 0 with width 100, x2 is 99.
    int x2 =x + width - 1;
    int y2 =y + height - 1;
    Graphics2D g2= (Graphics2D)g;
    if(top!=null){
       paintLine(g2, top,  x1, y1, x2, y1);
    }
    if(bottom!=null){
        paintLine(g2, bottom, x1, y2, x2, y2);
    }
    if(left!=null){
        paintLine(g2, left, x1, y1, x1, y2);
    }
    if(right!=null){
        paintLine(g2, right,  x2, y1, x2, y2);
    }
}

  private void paintLine(Graphics2D g2,BorderLine line,int x1,int y1,int x2,int y2){
    // An empty side has no stroke and draws no line.
    if(line.getStroke()==null) return;
    // Stroke and color are restored afterwards, so the shared Graphics is handed back in the state
    // it came in.
    Stroke oldStroke = g2.getStroke();
    Color oldColor = g2.getColor();

    g2.setColor(line.getColor());
    g2.setStroke(line.getStroke());

    g2.drawLine(x1, y1, x2, y2);

    g2.setStroke(oldStroke);
    g2.setColor(oldColor);

  }


  /**
   * One pixel per side, matching the frame that paintBorder clears and draws on.
   */
  public Insets getBorderInsets(Component c) {
    return new Insets(1, 1,1, 1);
  }

  public Insets getBorderInsets(Component c,Insets insets) {
    insets.bottom= 1;
    insets.right = 1;
    insets.top = 1;
    insets.left = 1;
    return insets;
  }

}
