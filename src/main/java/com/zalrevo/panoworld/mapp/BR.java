/*
 * Integer ids for data-binding variable names: _all is 0, and the rest run from 1 in alphabetical
 * order.
 */
package com.zalrevo.panoworld.mapp;

public class BR {
  public static final int _all = 0;

  public static final int basicFinish = 1;

  public static final int clazz = 2;

  public static final int completeFinish = 3;

  public static final int data = 4;

  public static final int isLike = 5;

  public static final int model = 6;

  public static final int viewModel = 7;
}
