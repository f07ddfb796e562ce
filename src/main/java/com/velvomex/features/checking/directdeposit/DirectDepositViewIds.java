/*
 * View IDs used by the binding classes. The screen binding reads the first seven fields, and the
 * item binding reads the four item fields.
 */
package com.velvomex.features.checking.directdeposit;

public abstract class DirectDepositViewIds {
  public static int recyclerViewId = 2131362504;

  public static int titleId = 2131364012;

  public static int subtitleId = 2131364013;

  public static int infoId = 2131364014;

  public static int actionButtonId = 2131364015;

  public static int footerId = 2131364017;

  public static int loadingId = 2131364018;

  public static int itemIconId = 2131362510;

  public static int itemTitleId = 2131361923;

  public static int itemValueId = 2131362356;

  public static int itemFooterId = 2131363723;
}
