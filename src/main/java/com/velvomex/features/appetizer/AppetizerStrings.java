package com.velvomex.features.appetizer;

/**
 * String resource ids for the Appetizer feature.
 */
public abstract class AppetizerStrings {
  /**
   * Copied from R when the class initializes. The fields are not final, so they can be reassigned.
   */
  public static int titleRes = R.string.title_appetizer;
  public static int subtitleRes = R.string.subtitle_appetizer;
  public static int actionRes = R.string.action_appetizer;
  public static int ERROR_GENERAL = R.string.unknown_error;
}
