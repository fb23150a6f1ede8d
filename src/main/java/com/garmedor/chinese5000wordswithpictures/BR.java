/*
 * Declares one public static int constant, _all, whose value is zero.
 */
package com.garmedor.chinese5000wordswithpictures;

public class BR {
  public static final int _all = 0;
}
