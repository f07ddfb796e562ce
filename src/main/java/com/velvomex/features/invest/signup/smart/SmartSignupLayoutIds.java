/*
 * Public, non-final int fields naming layouts: eight fixed numbers, one apart from 2131558951 to
 * 2131558958, and five taken from this package's R.layout. The bindings here inflate
 * smartSignupLayout1 for the image, smartSignupLayout2 for the row and smartSignupLayout8 for the
 * list.
 */
package com.velvomex.features.invest.signup.smart;

public abstract class SmartSignupLayoutIds {
  public static int smartSignupLayout1 = 2131558951;

  public static int smartSignupLayout2 = 2131558952;

  public static int smartSignupLayout3 = 2131558953;

  public static int smartSignupLayout4 = 2131558954;

  public static int smartSignupLayout5 = 2131558955;

  public static int smartSignupLayout6 = 2131558956;

  public static int smartSignupLayout7 = 2131558957;

  public static int smartSignupLayout8 = 2131558958;

  // smartsignup: the names its view holders read
  public static int assetClassGridHeader = R.layout.smart_signup_layout_ids_asset_class_grid_header;

  public static int errorMessage = R.layout.smart_signup_layout_ids_error_message;

  public static int portfolioCreateRoboBreakdown = R.layout.smart_signup_layout_ids_portfolio_create_robo_breakdown;

  public static int portfolioInvestmentAssetClass = R.layout.smart_signup_layout_ids_portfolio_investment_asset_class;

  public static int topHoldingItem = R.layout.smart_signup_layout_ids_top_holding_item;
}
