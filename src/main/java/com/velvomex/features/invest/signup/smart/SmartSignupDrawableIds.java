package com.velvomex.features.invest.signup.smart;

/**
 * A single public static int that is not final, so it can be changed at runtime.
 */
public abstract class SmartSignupDrawableIds {
  public static int smartSignupDrawable = 2131231558;
}
