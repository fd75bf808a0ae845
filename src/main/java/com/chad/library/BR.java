package com.chad.library;

/**
 * Binding-variable ids; the values must stay equal to the matching entries in com.obtezo.fiv.BR and
 * InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int size = 2;

  public static final int tab = 3;

  public static final int viewModel = 4;
}
