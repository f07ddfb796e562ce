package com.velvomex.features.subscribercontent;

/**
 * Not final, so these are not compile-time constants, and any code may reassign them.
 */
public abstract class SubscriberContentLayouts {

  public static int layoutOne = 2131559318;

  public static int layoutTwo = 2131559319;

  public static int layoutThree = 2131559320;
}
