/*
 * Holds the account selector's string references as public, non-final static ints, so any caller
 * can reassign one and every later reader sees the new value. The first nine fields are literal
 * numbers, and the named ones take their values from R.string, each pointing at a separate
 * resource.
 */
package com.velvomex.features.invest.accountselector;

public abstract class AccountSelectorStrings {
  /**
   * stringA through stringI rise by one each, from 2132023154 to 2132023162, in letter order.
   */
  public static int stringA = 2132023154;

  public static int stringB = 2132023155;

  public static int stringC = 2132023156;

  public static int stringD = 2132023157;

  public static int stringE = 2132023158;

  public static int stringF = 2132023159;

  public static int stringG = 2132023160;

  public static int stringH = 2132023161;

  public static int stringI = 2132023162;

  // the ids its callers read
  public static int standardModeTitle = R.string.account_selector_standard_title;
  public static int rolloverModeTitle = R.string.account_selector_rollover_title;
  public static int reviewModeTitle = R.string.account_selector_review_title;
  public static int accountBalance = R.string.account_selector_account_balance;
  public static int roboTooltipTitle = R.string.account_selector_robo_tooltip_title;
  public static int roboTooltipBody = R.string.account_selector_robo_tooltip_body;
  public static int genericSheetTitle = R.string.account_selector_generic_sheet_title;
  public static int secondaryBody = R.string.account_selector_secondary_body;
  public static int tertiaryLabel = R.string.account_selector_tertiary_label;

  // holder names: names its callers read, each on a resource of its own
  public static int accountInfoBody = R.string.account_selector_strings_account_info_body;
  /**
   * The resources in this block carry an extra strings_ segment (account_selector_strings_…) that
   * the resources of the block above do not.
   */
  public static int accountInfoTitle = R.string.account_selector_strings_account_info_title;
  public static int restrictionsBody = R.string.account_selector_strings_restrictions_body;
  public static int restrictionsLabel = R.string.account_selector_strings_restrictions_label;
  public static int restrictionsTitle = R.string.account_selector_strings_restrictions_title;
}
