package com.velvomex.features.subscribercontent;

/**
 * Not final, so these are not compile-time constants, and any code may reassign them.
 */
public abstract class SubscriberContentStrings {

  public static int stringOne = 2132025226;

  public static int stringTwo = 2132025227;
}
