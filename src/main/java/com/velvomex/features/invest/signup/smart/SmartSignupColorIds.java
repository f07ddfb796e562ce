/*
 * One public static int, not final, so other code can reassign it.
 */
package com.velvomex.features.invest.signup.smart;

public abstract class SmartSignupColorIds {
  public static int smartSignupColor = 2131100292;
}
