/*
 * Opaque tabbed pane on a black background, with an add overload that puts a component in as a
 * titled tab.
 */
package com.selvenix.ps.client.swing;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

public class TabbedPane extends JTabbedPane {

  public TabbedPane() {
    this.setOpaque(true);
    this.setBackground(Color.BLACK);
  }

  public void add(String title,JComponent comp){
    this.addTab(title,comp);
  }
}
