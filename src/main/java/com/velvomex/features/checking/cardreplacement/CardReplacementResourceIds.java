package com.velvomex.features.checking.cardreplacement;

/**
 * Holds IDs of different resources being used in Card Replacement journey.
 */
public abstract class CardReplacementResourceIds {
  /**
   * Static and not final, so readers see whatever value was last assigned.
   */
  public static int iconResId =
          R.drawable.ic_bottom_sheet_flow_completed;
}
