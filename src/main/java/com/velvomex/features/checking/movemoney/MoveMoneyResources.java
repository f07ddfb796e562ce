/*
 * Holds integer values for the move money feature as public static fields. There are twenty-five
 * lettered fields with consecutive literal values, followed by named fields whose values are
 * copied from the app's R.string entries when the class initializes.
 */
package com.velvomex.features.checking.movemoney;

public abstract class MoveMoneyResources {
  /**
   * Starts the lettered run, and each later letter holds a value one greater, so moveMoneyResY
   * ends at 2132020195.
   */
  public static int moveMoneyResA = 2132020171;

  public static int moveMoneyResB = 2132020172;

  public static int moveMoneyResC = 2132020173;

  public static int moveMoneyResD = 2132020174;

  public static int moveMoneyResE = 2132020175;

  public static int moveMoneyResF = 2132020176;

  public static int moveMoneyResG = 2132020177;

  public static int moveMoneyResH = 2132020178;

  public static int moveMoneyResI = 2132020179;

  public static int moveMoneyResJ = 2132020180;

  public static int moveMoneyResK = 2132020181;

  public static int moveMoneyResL = 2132020182;

  public static int moveMoneyResM = 2132020183;

  public static int moveMoneyResN = 2132020184;

  public static int moveMoneyResO = 2132020185;

  public static int moveMoneyResP = 2132020186;

  public static int moveMoneyResQ = 2132020187;

  public static int moveMoneyResR = 2132020188;

  public static int moveMoneyResS = 2132020189;

  public static int moveMoneyResT = 2132020190;

  public static int moveMoneyResU = 2132020191;

  public static int moveMoneyResV = 2132020192;

  public static int moveMoneyResW = 2132020193;

  public static int moveMoneyResX = 2132020194;

  public static int moveMoneyResY = 2132020195;

  // the move money screen
  public static int moveMoneyTitle = com.velvomex.app.R.string.move_money_title;
  /**
   * From here on, values come from the generated R.string class during static initialization
   * rather than from literals, so each field equals its string entry as it stood when this class
   * was first loaded.
   */
  public static int directDepositSectionTitle = com.velvomex.app.R.string.move_money_direct_deposit_section;
  public static int directDepositTitle = com.velvomex.app.R.string.move_money_direct_deposit_title;
  /**
   * The on and off cases each pair a primary value with a secondary one, taken from the _on and
   * _on_cta entries and from the _off and _off_cta entries.
   */
  public static int directDepositOnPrimary = com.velvomex.app.R.string.move_money_direct_deposit_on;
  public static int directDepositOnSecondary = com.velvomex.app.R.string.move_money_direct_deposit_on_cta;
  public static int directDepositOffPrimary = com.velvomex.app.R.string.move_money_direct_deposit_off;
  public static int directDepositOffSecondary = com.velvomex.app.R.string.move_money_direct_deposit_off_cta;
  public static int recurringTransferTitle = com.velvomex.app.R.string.move_money_recurring_transfer_title;
  /**
   * Unlike its neighbours, this field reads an entry without the move_money_ prefix.
   */
  public static int recurringTransferSubtitle = com.velvomex.app.R.string.recurring_transfer_subtitle;
  public static int transferSectionTitle = com.velvomex.app.R.string.move_money_transfer_section;
  public static int transferMoneyTitle = com.velvomex.app.R.string.move_money_transfer_title;
  public static int transferMoneySubtitle = com.velvomex.app.R.string.move_money_transfer_subtitle;
  public static int cashReloadTitle = com.velvomex.app.R.string.move_money_cash_title;
  public static int cashReloadSubtitle = com.velvomex.app.R.string.move_money_cash_subtitle;
  public static int mrdcTitle = com.velvomex.app.R.string.move_money_check_title;
  public static int atmSectionTitle = com.velvomex.app.R.string.move_money_atm_section;
  public static int transferOutTitle = com.velvomex.app.R.string.move_money_transfer_out_title;
  public static int transferOutSubtitle = com.velvomex.app.R.string.move_money_transfer_out_subtitle;
  /**
   * The ATM locator fields read atm_locator_ entries, and the subtitle takes the header entry
   * rather than a subtitle entry.
   */
  public static int atmLocatorTitle = com.velvomex.app.R.string.atm_locator_title;
  public static int atmLocatorSubtitle = com.velvomex.app.R.string.atm_locator_header;
  /**
   * The account info fields read direct_deposit_ entries, except secondInfoTitle, which reads the
   * move money account type entry.
   */
  public static int accountInfoSectionTitle = com.velvomex.app.R.string.direct_deposit_numbers_header_title;
  public static int accountNumberTitle = com.velvomex.app.R.string.direct_deposit_account_number_title;
  public static int routingNumberTitle = com.velvomex.app.R.string.direct_deposit_routing_number_title;
  public static int firstInfoTitle = com.velvomex.app.R.string.direct_deposit_numbers_footer_title;
  public static int secondInfoTitle = com.velvomex.app.R.string.move_money_account_type_title;
}
