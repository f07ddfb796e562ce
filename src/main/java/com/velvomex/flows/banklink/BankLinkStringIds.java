/*
 * Holds the bank link module's string resource ids as public static int fields of two kinds. Some
 * are set to fixed integer literals and named by series, case and letter; the others are set from
 * the generated R.string class and named after their resource. None of them is final, so each is a
 * mutable field rather than a compile-time constant: callers read its current value at run time,
 * any code can reassign it, and it cannot be used as a switch case label. The first read of any
 * field initializes the class, which runs every initializer here in textual order, including the
 * R.string lookups.
 */
package com.velvomex.flows.banklink;

/**
 * String resource ids of the bank link module.
 */
public abstract class BankLinkStringIds {

    /**
     * The literal fields come in pairs: each Lower field is declared directly above the Upper
     * field for the same letter. Their values are written into this source and are not read from
     * R, so they stay as written whatever the generated resource table holds.
     */
    public static int stringIdLowerA = 2132019722;
    public static int stringIdUpperA = 2132019749;
    
    public static int stringIdLowerB = 2132019723;
    public static int stringIdUpperB = 2132019750;
    
    public static int stringIdLowerC = 2132019724;
    public static int stringIdUpperC = 2132019751;
    
    public static int stringIdLowerD = 2132019725;
    public static int stringIdUpperD = 2132019752;
    
    public static int stringIdLowerE = 2132019726;
    public static int stringIdUpperE = 2132019753;
    
    public static int stringIdLowerF = 2132019727;
    public static int stringIdUpperF = 2132019754;

    public static int stringIdLowerG = 2132019728;
    public static int stringIdUpperG = 2132019755;
    
    public static int stringIdLowerH = 2132019729;
    public static int stringIdUpperH = 2132019756;
    
    public static int stringIdLowerI = 2132019730;
    public static int stringIdUpperI = 2132019757;
    
    public static int stringIdLowerJ = 2132019731;
    public static int stringIdUpperJ = 2132019758;
    
    public static int stringIdLowerK = 2132019732;
    public static int stringIdUpperK = 2132019759;
    
    public static int stringIdLowerL = 2132019733;
    public static int stringIdUpperL = 2132019760;
    
    /**
     * Values within a series are not evenly spaced. Lower L is 2132019733 but Lower M is
     * 2132019735, and Upper M is 2132019761 but Upper N is 2132019763. So one id cannot be worked
     * out from its neighbour by adding a fixed offset.
     */
    public static int stringIdLowerM = 2132019735;
    public static int stringIdUpperM = 2132019761;
    
    public static int stringIdLowerN = 2132019736;
    public static int stringIdUpperN = 2132019763;
    
    public static int stringIdLowerO = 2132019737;
    public static int stringIdUpperO = 2132019764;
    
    public static int stringIdLowerP = 2132019738;
    public static int stringIdUpperP = 2132019765;
    
    public static int stringIdLowerQ = 2132019739;
    public static int stringIdUpperQ = 2132019766;
    
    public static int stringIdLowerR = 2132019740;
    public static int stringIdUpperR = 2132019767;
    
    public static int stringIdLowerS = 2132019741;
    public static int stringIdUpperS = 2132019768;
    
    public static int stringIdLowerT = 2132019742;
    public static int stringIdUpperT = 2132019769;
    
    public static int stringIdLowerU = 2132019743;
    /**
     * Another gap: Upper T is 2132019769 and Upper U is 2132019772, so the Upper series skips
     * values here as well.
     */
    public static int stringIdUpperU = 2132019772;
    
    public static int stringIdLowerV = 2132019744;
    public static int stringIdUpperV = 2132019773;
    
    public static int stringIdLowerW = 2132019745;
    public static int stringIdUpperW = 2132019774;

    public static int stringIdLowerX = 2132019746;
    public static int stringIdUpperX = 2132019776;
    
    public static int stringIdLowerY = 2132019747;
    public static int stringIdUpperY = 2132019777;
    
    public static int stringIdLowerZ = 2132019748;
    public static int stringIdUpperZ = 2132019779;
    
    /**
     * A second series starts here, marked by the Second suffix. Its Lower values begin at
     * 2132019780, above Lower Z at 2132019748, and its Upper values begin at 2132019814.
     */
    public static int stringIdLowerASecond = 2132019780;
    public static int stringIdUpperASecond = 2132019814;
    
    public static int stringIdLowerBSecond = 2132019782;
    public static int stringIdUpperBSecond = 2132019815;
    
    public static int stringIdLowerCSecond = 2132019783;
    public static int stringIdUpperCSecond = 2132019816;
    
    public static int stringIdLowerDSecond = 2132019784;
    public static int stringIdUpperDSecond = 2132019817;
    
    public static int stringIdLowerESecond = 2132019786;
    /**
     * From E onward, the second Upper series jumps to a much higher range starting at 2132022605,
     * so its values are not contiguous with those for A to D.
     */
    public static int stringIdUpperESecond = 2132022605;
    
    public static int stringIdLowerFSecond = 2132019787;
    public static int stringIdUpperFSecond = 2132022621;

    public static int stringIdLowerGSecond = 2132019789;
    public static int stringIdUpperGSecond = 2132022622;
    
    public static int stringIdLowerHSecond = 2132019790;
    public static int stringIdUpperHSecond = 2132022623;
    
    public static int stringIdLowerISecond = 2132019791;
    public static int stringIdUpperISecond = 2132022624;
    
    public static int stringIdLowerJSecond = 2132019792;
    public static int stringIdUpperJSecond = 2132022625;
    
    public static int stringIdLowerKSecond = 2132019793;
    public static int stringIdUpperKSecond = 2132022626;
    
    public static int stringIdLowerLSecond = 2132019794;
    public static int stringIdUpperLSecond = 2132022627;
    
    public static int stringIdLowerMSecond = 2132019795;
    public static int stringIdUpperMSecond = 2132022628;
    
    public static int stringIdLowerNSecond = 2132019796;
    public static int stringIdUpperNSecond = 2132022629;
    
    public static int stringIdLowerOSecond = 2132019797;
    public static int stringIdUpperOSecond = 2132022630;
    
    public static int stringIdLowerPSecond = 2132019798;
    /**
     * Another jump: Upper O Second is 2132022630, Upper P Second is 2132023648 and Upper Q Second
     * is 2132023942.
     */
    public static int stringIdUpperPSecond = 2132023648;
    
    public static int stringIdLowerQSecond = 2132019799;
    public static int stringIdUpperQSecond = 2132023942;
    
    public static int stringIdLowerRSecond = 2132019800;
    public static int stringIdUpperRSecond = 2132023943;
    
    public static int stringIdLowerSSecond = 2132019802;
    public static int stringIdUpperSSecond = 2132023944;
    
    /**
     * From T to Z the second series has only Lower fields. No stringIdUpperTSecond through
     * stringIdUpperZSecond exists, so these letters have no Upper field to read.
     */
    public static int stringIdLowerTSecond = 2132019803;
    
    public static int stringIdLowerUSecond = 2132019804;
    
    public static int stringIdLowerVSecond = 2132019805;
    
    public static int stringIdLowerWSecond = 2132019806;

    /**
     * The Lower second series also skips here, from 2132019806 for W to 2132019811 for X.
     */
    public static int stringIdLowerXSecond = 2132019811;
    
    public static int stringIdLowerYSecond = 2132019812;
    
    public static int stringIdLowerZSecond = 2132019813;

  // money: the ids its callers read
  public static int accountNameLabel = R.string.bank_link_account_name_label;
  /**
   * Each R.string field from accountNameLabel on reads a resource named bank_link_ followed by the
   * field name in snake case. For example, accountNumberFooter reads
   * R.string.bank_link_account_number_footer.
   */
  public static int accountNumberActionText = R.string.bank_link_account_number_action_text;
  public static int accountNumberFooter = R.string.bank_link_account_number_footer;
  public static int accountNumberHeader = R.string.bank_link_account_number_header;
  public static int accountNumberLabel = R.string.bank_link_account_number_label;
  public static int accountNumberTooltip = R.string.bank_link_account_number_tooltip;
  /**
   * The fields from accountNameLabel to upgradeStateLabel are listed in alphabetical order of
   * field name, so a new id can be found and placed by its name.
   */
  public static int accountSectionDescription = R.string.bank_link_account_section_description;
  public static int accountSectionInfo = R.string.bank_link_account_section_info;
  public static int accountSelectionDescription = R.string.bank_link_account_selection_description;
  public static int accountSelectionTitle = R.string.bank_link_account_selection_title;
  public static int addCashOptionDescription = R.string.bank_link_add_cash_option_description;
  public static int addCashOptionTitle = R.string.bank_link_add_cash_option_title;
  public static int alternateSheetDescription = R.string.bank_link_alternate_sheet_description;
  public static int alternateSheetPrimaryButton = R.string.bank_link_alternate_sheet_primary_button;
  public static int alternateSheetTitle = R.string.bank_link_alternate_sheet_title;
  /**
   * The field name itself starts with bankLink, so with the added prefix the resource name repeats
   * it: bank_link_bank_link_error_message.
   */
  public static int bankLinkErrorMessage = R.string.bank_link_bank_link_error_message;
  public static int bottomSheetHeader = R.string.bank_link_bottom_sheet_header;
  public static int bottomSheetSubtitle = R.string.bank_link_bottom_sheet_subtitle;
  public static int changeBankTitle = R.string.bank_link_change_bank_title;
  public static int closedStateLabel = R.string.bank_link_closed_state_label;
  public static int confirmAccountNumberLabel = R.string.bank_link_confirm_account_number_label;
  public static int confirmAlertMessage = R.string.bank_link_confirm_alert_message;
  public static int confirmAlertNegative = R.string.bank_link_confirm_alert_negative;
  public static int confirmAlertPositive = R.string.bank_link_confirm_alert_positive;
  public static int confirmAlertTitle = R.string.bank_link_confirm_alert_title;
  public static int confirmMicrosAction = R.string.bank_link_confirm_micros_action;
  public static int confirmMicrosBody = R.string.bank_link_confirm_micros_body;
  public static int confirmMicrosTitle = R.string.bank_link_confirm_micros_title;
  public static int connectBankAction = R.string.bank_link_connect_bank_action;
  /**
   * This is the only field here named in snake case; it still gets the bank_link_ prefix, and
   * callers refer to it as BankLinkStringIds.contact_support_message.
   */
  public static int contact_support_message = R.string.bank_link_contact_support_message;
  public static int crossSellSnackbarMessage = R.string.bank_link_cross_sell_snackbar_message;
  public static int crossSellSnackbarTitle = R.string.bank_link_cross_sell_snackbar_title;
  public static int ctaDescription = R.string.bank_link_cta_description;
  public static int ctaPrimaryButton = R.string.bank_link_cta_primary_button;
  public static int ctaSecondaryButton = R.string.bank_link_cta_secondary_button;
  public static int ctaTitle = R.string.bank_link_cta_title;
  /**
   * These four dateDescription ids and the two dateTitle ids below are separate resources. This
   * class does nothing to choose among them, so callers must pick the right field.
   */
  public static int dateDescriptionDefault = R.string.bank_link_date_description_default;
  public static int dateDescriptionLater = R.string.bank_link_date_description_later;
  public static int dateDescriptionNextDay = R.string.bank_link_date_description_next_day;
  public static int dateDescriptionToday = R.string.bank_link_date_description_today;
  public static int dateTitleCurrent = R.string.bank_link_date_title_current;
  public static int dateTitlePast = R.string.bank_link_date_title_past;
  public static int defaultStateLabel = R.string.bank_link_default_state_label;
  public static int disclaimerText = R.string.bank_link_disclaimer_text;
  public static int disclosureText = R.string.bank_link_disclosure_text;
  public static int dualButtonSheetDescription = R.string.bank_link_dual_button_sheet_description;
  public static int dualButtonSheetPrimaryButton = R.string.bank_link_dual_button_sheet_primary_button;
  public static int dualButtonSheetTitle = R.string.bank_link_dual_button_sheet_title;
  public static int errorAlertButton = R.string.bank_link_error_alert_button;
  public static int errorAlertMessage = R.string.bank_link_error_alert_message;
  public static int errorAlertTitle = R.string.bank_link_error_alert_title;
  public static int footerBody = R.string.bank_link_footer_body;
  public static int footerNotice = R.string.bank_link_footer_notice;
  public static int helpDialogTitle = R.string.bank_link_help_dialog_title;
  public static int investmentsOptionDescription = R.string.bank_link_investments_option_description;
  public static int investmentsOptionTitle = R.string.bank_link_investments_option_title;
  public static int investmentsTitle = R.string.bank_link_investments_title;
  public static int linkAgreementContinueButton = R.string.bank_link_link_agreement_continue_button;
  public static int linkAgreementText = R.string.bank_link_link_agreement_text;
  public static int linkAgreementTitle = R.string.bank_link_link_agreement_title;
  public static int linkSuccessToast = R.string.bank_link_link_success_toast;
  /**
   * The resource name carries the whole field name,
   * bank_link_lower_separate_bank_account2_string_id, so search for that name when editing the
   * string.
   */
  public static int lowerSeparateBankAccount2StringId = R.string.bank_link_lower_separate_bank_account2_string_id;
  public static int manageBankTitle = R.string.bank_link_manage_bank_title;
  public static int nameHeaderTitle = R.string.bank_link_name_header_title;
  public static int newLinkBody = R.string.bank_link_new_link_body;
  public static int newLinkTitle = R.string.bank_link_new_link_title;
  public static int pendingStateLabel = R.string.bank_link_pending_state_label;
  public static int plaidLinkErrorMessage = R.string.bank_link_plaid_link_error_message;
  public static int privacyLinkText = R.string.bank_link_privacy_link_text;
  public static int reconnectBankAction = R.string.bank_link_reconnect_bank_action;
  public static int reconnectBankBody = R.string.bank_link_reconnect_bank_body;
  public static int reconnectBankTitle = R.string.bank_link_reconnect_bank_title;
  public static int relinkButtonText = R.string.bank_link_relink_button_text;
  public static int relinkSetupPrompt = R.string.bank_link_relink_setup_prompt;
  public static int relinkSetupTitle = R.string.bank_link_relink_setup_title;
  public static int relinkSubtitle = R.string.bank_link_relink_subtitle;
  public static int relinkTitle = R.string.bank_link_relink_title;
  public static int routingNumberActionText = R.string.bank_link_routing_number_action_text;
  public static int routingNumberHeader = R.string.bank_link_routing_number_header;
  public static int routingNumberLabel = R.string.bank_link_routing_number_label;
  public static int routingNumberTooltip = R.string.bank_link_routing_number_tooltip;
  public static int sheetSecondaryButton = R.string.bank_link_sheet_secondary_button;
  public static int termsLinkText = R.string.bank_link_terms_link_text;
  public static int toolbarTitle = R.string.bank_link_toolbar_title;
  public static int updateSubtitle = R.string.bank_link_update_subtitle;
  public static int updateTitle = R.string.bank_link_update_title;
  public static int upgradeBankSubtitle = R.string.bank_link_upgrade_bank_subtitle;
  public static int upgradeBankTitle = R.string.bank_link_upgrade_bank_title;
  /**
   * This is the last field of the alphabetical block; plaidLinkManualEntry below is placed after
   * it, outside that order.
   */
  public static int upgradeStateLabel = R.string.bank_link_upgrade_state_label;

  // money: the Plaid failure screen's manual-entry action (placeholder string)
  public static int plaidLinkManualEntry = R.string.bank_link_plaid_link_manual_entry;
}
