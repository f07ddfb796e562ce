/*
 * Lists the raw int view ids that the binding classes pass to findChildViewById; a value that
 * matches no view in the inflated layout makes the matching bind call fail.
 */
package com.velvomex.features.invest.setschedule;

public abstract class ViewIds {
  public static int composeId = 2131362360;
  public static int leadingIconId = 2131362519;
  public static int primaryButtonId = 2131362569;
  public static int trailingIconId = 2131362701;
  public static int titleId = 2131362702;
  public static int subtitleId = 2131362703;
  public static int recyclerViewId = 2131362721;
  public static int barrierId = 2131362848;
  public static int secondRecyclerViewId = 2131363520;
  public static int iconId = 2131363620;
  public static int labelId = 2131363621;
  public static int valueId = 2131363622;
  public static int secondaryButtonId = 2131363720;
}
