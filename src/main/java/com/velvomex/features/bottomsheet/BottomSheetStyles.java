/*
 * Holds one public, non-final static int, read directly without an instance.
 */
package com.velvomex.features.bottomsheet;

public abstract class BottomSheetStyles {

  public static int bottomSheetTheme = 2132019851;
}
