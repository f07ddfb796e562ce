/*
 * Holds three int ID constants as static fields of the questions package.
 */
package com.velvomex.features.onboarding.signup.questions;

public abstract class StringIds {
  public static int firstStringId = 2132024544;

  public static int secondStringId = 2132024545;

  public static int thirdStringId = 2132024546;
}
