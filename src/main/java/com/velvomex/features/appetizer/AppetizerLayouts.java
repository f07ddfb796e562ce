package com.velvomex.features.appetizer;

/**
 * Layout resource ids for the Appetizer feature.
 */
public abstract class AppetizerLayouts {
  /**
   * Copied from R when the class initializes. The field is not final, so it can be reassigned.
   */
  public static int layoutAppetizer = R.layout.layout_appetizer;
}
