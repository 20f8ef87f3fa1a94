/*
 * Base window that applies the system look and feel, leaves building its content to subclasses
 * through init(), and exits the program when closed. setSize only records the size; center()
 * applies it, places the window in the middle of the screen and shows it.
 */
package com.selvenix.ps.client.swing;

import java.awt.AWTEvent;
import java.awt.Container;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.UIManager;

public abstract class BaseFrame extends JFrame {
    protected int _width = 800;
    protected int _height = 600;
    protected Container _c;

    /**
     * init() runs inside this constructor, before a subclass's own field initializers have run.
     * Any exception is printed, and a look-and-feel failure skips init() entirely.
     */
    public BaseFrame() {
        try {
            _c = this.getContentPane();
            enableEvents(AWTEvent.WINDOW_EVENT_MASK);
            UIManager.setLookAndFeel(UIManager.
                                     getSystemLookAndFeelClassName());
            init();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected abstract void init();

    public void paintAll() {
        paintAll(this.getGraphics());
    }

    protected void processWindowEvent(WindowEvent e) {
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            System.exit(0);
        }
    }

    public void setSize(int width, int height) {
        this._width = width;
        this._height = height;
    }

    public void center() {
        this.setBounds(0, 0, _width, _height);
        this.setLocationRelativeTo(null);
        this.setVisible(true);
    }

    protected void cancel() {
        dispose();
        System.exit(0);
    }
}
