/*
 * One public, non-final static int that any code may overwrite.
 */
package com.velvomex.features.invest.signup.smart;

public abstract class SmartSignupRawIds {
  public static int smartSignupRaw = 2131689486;
}
