/*
 * Public, non-final static ints that the four buy bindings pass to ViewBindings.findChildViewById
 * and, when a view is absent, to getResourceName for the error message. Each is read by exactly
 * one binding, except recyclerId.
 */
package com.velvomex.features.invest.buy;

public abstract class BuyIds {
  public static int keypadId = 2131361918;

  public static int textOneId = 2131361920;

  public static int textTwoId = 2131361923;

  public static int textThreeId = 2131362043;

  public static int textFourId = 2131362391;

  public static int textFiveId = 2131362392;

  public static int sectionId = 2131362393;

  public static int textSixId = 2131362395;

  public static int iconId = 2131362396;

  public static int frameId = 2131362398;

  public static int textSevenId = 2131362509;

  public static int textEightId = 2131363064;

  public static int textNineId = 2131363101;

  public static int buttonId = 2131363218;

  public static int buttonTwoId = 2131363252;

  public static int continueButtonId = 2131363480;

  public static int progressId = 2131363485;

  /**
   * Looked up by both BuyListBinding and BuyOverviewBinding, each under its own root view.
   */
  public static int recyclerId = 2131363520;

  public static int sectionTwoId = 2131363928;

  public static int textTenId = 2131364117;

  public static int glossaryId = 2131364118;
}
