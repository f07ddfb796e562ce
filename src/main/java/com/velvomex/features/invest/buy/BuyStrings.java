/*
 * Holds the buy feature's string references as public, non-final static ints in two layers:
 * lettered fields set to literal numbers, then fields named for their use that take their values
 * from R.string. Within each lettered run the values rise with the letter, and the stringCap run
 * starts one past stringZ. The named block is kept in case-sensitive ASCII order of field name,
 * and several field names differ from the resource they point at, so search by resource name as
 * well as by field name.
 */
package com.velvomex.features.invest.buy;

public abstract class BuyStrings {
  /**
   * stringCapA through stringCapW run from 2132023192 to 2132023216, one apart, except that
   * stringCapC and stringCapV each sit two above the field before them.
   */
  public static int stringCapA = 2132023192;

  public static int stringCapB = 2132023193;

  public static int stringCapC = 2132023195;

  public static int stringCapD = 2132023196;

  public static int stringCapE = 2132023197;

  public static int stringCapF = 2132023198;

  public static int stringCapG = 2132023199;

  public static int stringCapH = 2132023200;

  public static int stringCapI = 2132023201;

  public static int stringCapJ = 2132023202;

  public static int stringCapK = 2132023203;

  public static int stringCapL = 2132023204;

  public static int stringCapM = 2132023205;

  public static int stringCapN = 2132023206;

  public static int stringCapO = 2132023207;

  public static int stringCapP = 2132023208;

  public static int stringCapQ = 2132023209;

  public static int stringCapR = 2132023210;

  public static int stringCapS = 2132023211;

  public static int stringCapT = 2132023212;

  public static int stringCapU = 2132023213;

  public static int stringCapV = 2132023215;

  public static int stringCapW = 2132023216;

  /**
   * stringA through stringZ run from 2132023164 to 2132023191; stringV and stringX each sit two
   * above their predecessor, and stringZ plus one equals stringCapA.
   */
  public static int stringA = 2132023164;

  public static int stringB = 2132023165;

  public static int stringC = 2132023166;

  public static int stringD = 2132023167;

  public static int stringE = 2132023168;

  public static int stringF = 2132023169;

  public static int stringG = 2132023170;

  public static int stringH = 2132023171;

  public static int stringI = 2132023172;

  public static int stringJ = 2132023173;

  public static int stringK = 2132023174;

  public static int stringL = 2132023175;

  public static int stringM = 2132023176;

  public static int stringN = 2132023177;

  public static int stringO = 2132023178;

  public static int stringP = 2132023179;

  public static int stringQ = 2132023180;

  public static int stringR = 2132023181;

  public static int stringS = 2132023182;

  public static int stringT = 2132023183;

  public static int stringU = 2132023184;

  public static int stringV = 2132023186;

  public static int stringW = 2132023187;

  public static int stringX = 2132023189;

  public static int stringY = 2132023190;

  public static int stringZ = 2132023191;

  // the ids the buy screens read by name
  public static int accountTitleLabel = R.string.buy_account_title_label;
  /**
   * Ordering rule for this block: fields sort by ASCII, so uppercase letters and underscores come
   * before lowercase ones; for example, buyConfirmationTitle precedes
   * buy_amount_amount_window_ach_connect_alert_body because 'C' sorts below '_'.
   */
  public static int amountLabel = R.string.buy_amount_label;
  public static int buyAlertTitle = R.string.buy_alert_title;
  public static int buyConfirmationCta = R.string.buy_confirmation_cta;
  public static int buyConfirmationTitle = R.string.buy_confirmation_title;
  /**
   * Field name and resource name differ: this field points at buy_ach_connect_alert_body, and the
   * next three fields also use shorter resource names than their field names suggest.
   */
  public static int buy_amount_amount_window_ach_connect_alert_body = R.string.buy_ach_connect_alert_body;
  public static int buy_amount_amount_window_ach_connect_alert_title = R.string.buy_ach_connect_alert_title;
  public static int buy_amount_amount_window_funding_source_error_none_available = R.string.buy_funding_source_none_available;
  public static int buy_amount_amount_window_funding_source_error_none_selected = R.string.buy_funding_source_none_selected;
  public static int buy_amount_ira_yearly_max = R.string.buy_ira_yearly_max;
  public static int buy_default_external_bank_name = R.string.buy_default_external_bank_name;
  public static int cardLabel = R.string.buy_card_label;
  public static int cardNameLabel = R.string.buy_card_name_label;
  public static int cashToInvestBalance = R.string.buy_cash_to_invest_balance;
  public static int cashToInvestTitle = R.string.buy_cash_to_invest_title;
  /**
   * Because of the ASCII ordering, the confirm-alert strings are spread across the block:
   * confirmAlertPositiveButton here, and firstConfirmAlertMessage, secondConfirmAlertMessage and
   * the thirdConfirmAlert pair further down; only the third has a title field.
   */
  public static int confirmAlertPositiveButton = R.string.buy_confirm_alert_positive;
  public static int contributed_amount = R.string.buy_contributed_amount;
  public static int contribution_deadline = R.string.buy_contribution_deadline;
  public static int externalBankTitle = R.string.buy_external_bank_title;
  /**
   * external_bank and internal_bank keep snake_case names that match their resources minus the
   * buy_ prefix, unlike their camelCase neighbours.
   */
  public static int external_bank = R.string.buy_external_bank;
  public static int fallbackRecommendationCta = R.string.buy_fallback_recommendation_cta;
  public static int fallbackRecommendationTitle = R.string.buy_fallback_recommendation_title;
  public static int firstConfirmAlertMessage = R.string.buy_first_confirm_alert_message;
  public static int fundingSourceLabel = R.string.buy_funding_source_label;
  public static int fundingSourcePickerLabel = R.string.buy_funding_source_picker_label;
  public static int fundingSourceSheetTitle = R.string.buy_funding_source_sheet_title;
  public static int infoAlertMessage = R.string.buy_info_alert_message;
  public static int infoAlertTitle = R.string.buy_info_alert_title;
  public static int internal_bank = R.string.buy_internal_bank;
  public static int iraCongratsSubtitle = R.string.buy_ira_congrats_subtitle;
  public static int iraCongratsSubtitleEligible = R.string.buy_ira_congrats_subtitle_eligible;
  public static int iraContributionDisclosure = R.string.buy_ira_contribution_disclosure;
  public static int iraContributionLimitReached = R.string.buy_ira_contribution_limit_reached;
  public static int iraContributionRemaining = R.string.buy_ira_contribution_remaining;
  public static int iraContributionYear = R.string.buy_ira_contribution_year;
  public static int iraNoContributionYear = R.string.buy_ira_no_contribution_year;
  public static int loaderStatus = R.string.buy_loader_status;
  public static int loaderTitle = R.string.buy_loader_title;
  public static int loadingMessage = R.string.buy_loading_message;
  public static int no_source = R.string.buy_no_source;
  public static int primaryCta = R.string.buy_primary_cta;
  public static int secondConfirmAlertMessage = R.string.buy_second_confirm_alert_message;
  public static int secondaryCta = R.string.buy_secondary_cta;
  public static int selectContributionYearTitle = R.string.buy_select_contribution_year_title;
  public static int singleButtonAlertMessage = R.string.buy_single_button_alert_message;
  /**
   * stashBankBalance, stashBankBalanceMissing and stashBankTitle map to buy_bank_balance,
   * buy_bank_balance_missing and buy_bank_title; the stash part appears only in the field names.
   */
  public static int stashBankBalance = R.string.buy_bank_balance;
  public static int stashBankBalanceMissing = R.string.buy_bank_balance_missing;
  public static int stashBankTitle = R.string.buy_bank_title;
  public static int successTitle = R.string.buy_success_title;
  public static int thirdConfirmAlertMessage = R.string.buy_third_confirm_alert_message;
  public static int thirdConfirmAlertTitle = R.string.buy_third_confirm_alert_title;
  /**
   * yearly_max_label and buy_amount_ira_yearly_max both exist and point at different resources,
   * buy_yearly_max_label and buy_ira_yearly_max.
   */
  public static int yearly_max_label = R.string.buy_yearly_max_label;
}
