package com.velvomex.features.checking.cardreplacement;

/**
 * Holds view IDs for different views used in Card Replacement journey.
 */
public abstract class CardReplacementViewIds {
  /**
   * firstViewId is the container and secondViewId is the messages link. Both are static and not
   * final.
   */
  public static int firstViewId =
          R.id.card_replacement_container;

  public static int secondViewId =
          R.id.messages_link;

}
