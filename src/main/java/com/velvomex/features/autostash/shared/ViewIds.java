/*
 * Twenty-eight static int fields holding literal values, named viewId01 through viewId28 in order
 * of ascending value, so each number lives in one place and can be referred to by name.
 */
package com.velvomex.features.autostash.shared;

public abstract class ViewIds {
  /**
   * The gaps between values vary widely, so no field can be derived from another and each literal
   * stands on its own.
   */
  public static int viewId01 = 2131361908;

  public static int viewId02 = 2131361921;

  public static int viewId03 = 2131361923;

  public static int viewId04 = 2131362014;

  public static int viewId05 = 2131362033;

  public static int viewId06 = 2131362087;

  public static int viewId07 = 2131362090;

  public static int viewId08 = 2131362151;

  public static int viewId09 = 2131362409;

  public static int viewId10 = 2131362551;

  public static int viewId11 = 2131362681;

  public static int viewId12 = 2131362721;

  public static int viewId13 = 2131362745;

  public static int viewId14 = 2131362795;

  public static int viewId15 = 2131362807;

  public static int viewId16 = 2131362817;

  public static int viewId17 = 2131362903;

  public static int viewId18 = 2131363166;

  public static int viewId19 = 2131363520;

  public static int viewId20 = 2131363618;

  public static int viewId21 = 2131363660;

  public static int viewId22 = 2131363681;

  public static int viewId23 = 2131363697;

  public static int viewId24 = 2131363698;

  public static int viewId25 = 2131363886;

  public static int viewId26 = 2131363887;

  public static int viewId27 = 2131363950;

  public static int viewId28 = 2131363951;
}
