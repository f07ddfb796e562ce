/*
 * Holds the view IDs that the question bindings look up with ViewBindings.findChildViewById. When
 * a lookup fails, the bindings turn the ID back into a resource name for the error message.
 */
package com.velvomex.features.onboarding.signup.questions;

public abstract class ViewIds {
  public static int submitButtonId = 2131361858;

  public static int labelOneId = 2131361923;

  public static int labelTwoId = 2131361954;

  public static int inputOneId = 2131361955;

  /**
   * Both the employment and the investing question bindings look up dividerId.
   */
  public static int dividerId = 2131362087;

  public static int headerTextId = 2131362109;

  public static int labelThreeId = 2131362162;

  public static int inputTwoId = 2131362163;

  public static int iconImageId = 2131362237;

  public static int labelFourId = 2131362454;

  public static int inputThreeId = 2131362455;

  public static int labelFiveId = 2131362530;

  public static int firstFieldLayoutId = 2131362562;

  public static int secondFieldLayoutId = 2131362563;

  /**
   * labelSixId is shared: the calculator binding reads it as labelSix and the employment binding
   * reads it as firstLabel.
   */
  public static int labelSixId = 2131362807;

  public static int labelSevenId = 2131362890;

  public static int thirdFieldLayoutId = 2131362927;

  public static int headerIconId = 2131363494;

  public static int itemListId = 2131363520;

  /**
   * labelEightId is shared too: the calculator binding reads it as doneTextView and the employment
   * binding reads it as secondLabel.
   */
  public static int labelEightId = 2131363794;
}
