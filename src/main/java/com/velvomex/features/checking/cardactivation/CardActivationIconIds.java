/*
 * Holds the drawable resource id used for the card activation icon.
 */
package com.velvomex.features.checking.cardactivation;

public abstract class CardActivationIconIds {

  // Drawable resource id
  public static int iconResourceId = 2131230963;
}
