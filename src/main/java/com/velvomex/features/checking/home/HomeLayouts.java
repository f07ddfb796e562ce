/*
 * Six resource ids held as public static non-final ints, so none is a compile-time constant and
 * any code can overwrite them.
 */
package com.velvomex.features.checking.home;

public abstract class HomeLayouts {
  public static int homeRootLayout = 2131558677;

  public static int homeListLayout = 2131558678;

  public static int homeItemLayout = 2131558673;

  public static int homeDetailLayout = 2131558690;

  public static int homeCardLayout = 2131558697;

  public static int homeButtonLayout = 2131558698;
}
