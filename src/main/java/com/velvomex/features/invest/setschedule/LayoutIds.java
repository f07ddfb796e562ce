/*
 * Holds layout resource ids: three as raw numbers, one read from the app's generated R class.
 */
package com.velvomex.features.invest.setschedule;

public abstract class LayoutIds {
  public static int optionsLayoutId = 2131558948;
  public static int itemLayoutId = 2131558949;
  public static int fragmentLayoutId = 2131558950;

  // setautoinvest
  public static int buttonBar = com.velvomex.app.R.layout.setschedule_layout_ids_button_bar;
}
