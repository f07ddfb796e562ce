/*
 * Holds the layout resource id that CardActivationBinding.inflate inflates.
 */
package com.velvomex.features.checking.cardactivation;

public abstract class CardActivationLayouts {

  // Layout resource id
  public static int layoutId = 2131558706;
}
