/*
 * Integer IDs naming bindable variables, with _all fixed at zero.
 */
package com.dorsavo.motoins;

public class BR {
  public static final int _all = 0;
  public static final int myclick = 1;
  public static final int updatebean = 2;
}
