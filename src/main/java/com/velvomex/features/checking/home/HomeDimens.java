/*
 * Holds homeCardSpacing, one resource id kept as a mutable public static int.
 */
package com.velvomex.features.checking.home;

public abstract class HomeDimens {
  public static int homeCardSpacing = 2131165328;
}
