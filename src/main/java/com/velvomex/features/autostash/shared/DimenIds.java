/*
 * Seven static int fields with literal values that are unevenly spaced, so none of them follows
 * from its neighbours.
 */
package com.velvomex.features.autostash.shared;

public abstract class DimenIds {
  public static int dimenId01 = 2131558479;

  public static int dimenId02 = 2131558480;

  public static int dimenId03 = 2131558481;

  public static int dimenId04 = 2131558482;

  public static int dimenId05 = 2131558484;

  public static int dimenId06 = 2131558487;

  public static int dimenId07 = 2131558491;
}
