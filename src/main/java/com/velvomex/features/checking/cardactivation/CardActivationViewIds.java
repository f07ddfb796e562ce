/*
 * Holds the four view ids that CardActivationBinding.bind looks up, one each for the icon, title,
 * subtitle and action button.
 */
package com.velvomex.features.checking.cardactivation;

public abstract class CardActivationViewIds {

  // View resource ids
  public static int imageViewId = 2131362140;
  public static int titleViewId = 2131362817;
  public static int subtitleViewId = 2131363101;
  public static int buttonViewId = 2131363478;
}
