package com.velvomex.features.checking.cardreplacement;

/**
 * Holds Layout IDs for different Layouts used in Card Replacement journey.
 */
public abstract class CardReplacementLayoutIds {
  /**
   * Static and not final, so readers see whatever value was last assigned.
   */
  public static int layoutResId =
          R.layout.segment_checking_card_replacement;
}
