/*
 * Gives each bindable property name a fixed integer id, numbered 0 through 6, so bindings refer to
 * properties by number.
 */
package com.peldarel.survey3;

public class BR {
  public static final int _all = 0;

  public static final int a = 1;

  public static final int file = 2;

  public static final int resolution = 3;

  public static final int selected = 4;

  public static final int thumbPath = 5;

  public static final int url = 6;
}
