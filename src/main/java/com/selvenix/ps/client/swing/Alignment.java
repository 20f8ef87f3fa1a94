/*
 * Integer codes one to three for left, right and center alignment.
 */
package com.selvenix.ps.client.swing;

public class Alignment {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int CENTER = 3;
}
