/*
 * Holds layout resource IDs; the question bindings' inflate methods pass three of them to
 * LayoutInflater.
 */
package com.velvomex.features.onboarding.signup.questions;

public abstract class LayoutIds {
  public static int questionHeaderLayout = 2131559223;

  public static int questionsFormLayout = 2131559224;

  public static int questionsTextFieldsLayout = 2131559225;

  public static int questionsListLayout = 2131559226;
}
