/*
 * Integer ids for binding variables; InnerBrLookup maps each id back to its name.
 */
package com.obtezo.fiv;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int size = 2;

  public static final int tab = 3;

  public static final int viewModel = 4;
}
