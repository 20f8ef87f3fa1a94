/*
 * Panel that stacks a top component over a collapsible bottom one. The top pane holds the top
 * component plus a black bar carrying an arrow label. Clicking the label calls hideBottom(), which
 * detaches or reattaches the bottom panel and switches the arrow between the down and up icons.
 */
package com.selvenix.ps.client.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SplitPane extends JPanel {
    private Component top;
    private Component bottom;
    private boolean hidden=false;
    private JPanel topPane;
    private JPanel bottomPane;
    private JLabel label;

    public SplitPane(Component top, Component bottom) {
        this.top = top;
        this.bottom = bottom;
        this.setLayout(new BorderLayout());

        // seperator(), called from topPane(), assigns label, which hideBottom() needs later. up
        // and down already hold their arrows here because field initializers run before this
        // constructor body.
        topPane = topPane();
        bottomPane = bottomPane();

        this.add(topPane, BorderLayout.CENTER);
        this.add(bottomPane, BorderLayout.SOUTH);
    }

    private JPanel topPane() {
        JPanel topPane = new JPanel(new BorderLayout());
        topPane.add(top, BorderLayout.CENTER);
        topPane.add(this.seperator(), BorderLayout.SOUTH);
        return topPane;
    }

    private JPanel bottomPane() {
        JPanel bottomPane = new JPanel(new BorderLayout());
        bottomPane.add(bottom, BorderLayout.CENTER);
        return bottomPane;
    }

    /**
     * Toggles the bottom panel. Removing it first does nothing when it is already detached, and it
     * keeps the panel from being added twice. For example, from the shown state it is removed,
     * hidden becomes true and the icon turns to up; the next call adds it back under SOUTH and
     * shows the down icon.
     */
    public void hideBottom(){
      this.remove(this.bottomPane);
      if(hidden){
        this.add(this.bottomPane,BorderLayout.SOUTH);
      }
      hidden=!hidden;
      label.setIcon(hidden?up:down);
      // revalidate and repaint make the container lay out and redraw its changed set of children.
      this.revalidate();
      this.repaint();
    }

    private JPanel seperator() {

        FlowLayout layout = new FlowLayout(FlowLayout.RIGHT);
        JPanel p = new JPanel(layout);
        p.setBackground(Color.BLACK);
 
        label = new JLabel(down);
        label.setBackground(Color.BLACK);
        label.setBorder(BorderFactory.createEmptyBorder());
        label.setSize(down.getIconWidth(),down.getIconHeight());
        label.addMouseListener(new MouseAdapter(){
          public void mouseClicked(MouseEvent e){
            hideBottom();
          }
        });
        p.add(label);
        return p;
    }

    public static void main(String[] args) {
        JButton b1=new JButton("top");
        JButton b2=new JButton("bottom");
        b2.setPreferredSize(new Dimension(0,300));
        SplitPane sp = new SplitPane(b1,b2);
        sp.setBackground(Color.BLACK);
        JFrame f = new JFrame();
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Container c = f.getContentPane();
        c.add(sp);
        f.setSize(500, 600);
        f.setVisible(true);
    }

    // arrow direction: 0 points up, 1 points down
    private UpDownArrow up = new UpDownArrow(0);
    private UpDownArrow down = new UpDownArrow(1);
}
