/*
 * Collects string resource ids for the checking screens as public static int fields that callers
 * read directly. The lettered fields hold literal ids. The named fields copy their values from
 * R.string entries when the class initializes, some from the R class of this package and some from
 * com.velvomex.app.R. No field is final, so a write anywhere changes what every later reader gets.
 * The class is abstract and has no methods, so it is used only through these static fields.
 */
package com.velvomex.features.checking.shared;

/**
 * String resource ids.
 *
 */
public abstract class StringIds {

  /**
   * Literal ids are fixed numbers that do not follow any change to the resource classes, unlike
   * the R-backed fields below; every upper-case value here sits above every lower-case one.
   */
  static public int stringResourceUpperA = 2132020294;

  static public int stringResourceUpperB = 2132020314;

  static public int stringResourceUpperC = 2132020363;

  static public int stringResourceUpperD = 2132020364;

  static public int stringResourceUpperE = 2132020367;

  static public int stringResourceUpperF = 2132020383;

  static public int stringResourceUpperG = 2132020385;

  static public int stringResourceUpperH = 2132020386;

  static public int stringResourceUpperI = 2132020387;

  static public int stringResourceUpperJ = 2132020388;

  static public int stringResourceUpperK = 2132020389;

  static public int stringResourceUpperL = 2132020447;

  static public int stringResourceUpperM = 2132020448;

  static public int stringResourceUpperN = 2132020449;

  static public int stringResourceUpperO = 2132020450;

  static public int stringResourceUpperP = 2132020451;

  /**
   * The lower-case lettered ids rise in value from stringResourceA through stringResourceZ, but
   * not in single steps.
   */
  static public int stringResourceA = 2132019931;

  static public int stringResourceB = 2132019932;

  static public int stringResourceC = 2132019963;

  static public int stringResourceD = 2132019964;

  static public int stringResourceE = 2132019965;

  static public int stringResourceF = 2132019966;

  static public int stringResourceG = 2132019967;

  static public int stringResourceH = 2132019974;

  static public int stringResourceI = 2132020006;

  static public int stringResourceJ = 2132020024;

  static public int stringResourceK = 2132020025;

  static public int stringResourceL = 2132020026;

  static public int stringResourceM = 2132020027;

  static public int stringResourceN = 2132020045;

  static public int stringResourceO = 2132020074;

  static public int stringResourceP = 2132020075;

  static public int stringResourceQ = 2132020076;

  static public int stringResourceR = 2132020077;

  static public int stringResourceS = 2132020078;

  static public int stringResourceT = 2132020079;

  static public int stringResourceU = 2132020080;

  static public int stringResourceV = 2132020081;

  static public int stringResourceW = 2132020092;

  static public int stringResourceX = 2132020093;

  static public int stringResourceY = 2132020094;

  static public int stringResourceZ = 2132020286;

    // money: the ids its callers read
    public static int csh_transfer_amount_description = R.string.csh_transfer_amount_description;
    /**
     * The unqualified R is not imported, so it resolves to the R class of this package, not the
     * com.velvomex.app.R used by the later groups.
     */
    public static int transfer_list_over = R.string.transfer_list_over;

    // named ids the checking screens read
    public static int deepLinkScheme = R.string.uri_scheme;
    /**
     * The scheme, authority and path are three separate ids; the path reads debit_entry.
     */
    public static int deepLinkAuthority = R.string.uri_authority;
    public static int deepLinkCheckingPath = R.string.debit_entry;
    /**
     * The header and footer cells each have a title id and a message id, read as pairs.
     */
    public static int headerCellTitle = R.string.direct_deposit_numbers_header_title;
    public static int headerCellMessage = R.string.direct_deposit_numbers_header_message;
    public static int footerCellTitle = R.string.direct_deposit_numbers_footer_title;
    public static int footerCellMessage = R.string.direct_deposit_numbers_footer_message;
    public static int accountNumberTitle = R.string.direct_deposit_account_number_title;
    public static int routingNumberTitle = R.string.direct_deposit_routing_number_title;
    public static int toolbarRes = R.string.direct_deposit_numbers_toolbar;
    /**
     * Reads the same resource name as copiedToClipboard further down, but from this package's R,
     * so the two fields come from different classes.
     */
    public static int snackbarCopiedToClipboard = R.string.direct_deposit_copied;
    /**
     * These two use constant-style capitals but, like every field here, can be reassigned.
     */
    public static int STRING_GOOGLE_DISCLAIMER = R.string.google_wallet_disclaimer;
    public static int STRING_SAMSUNG_DISCLAIMER = R.string.samsung_wallet_disclaimer;
    public static int featureParamValue = R.string.feature_param_value;
    /**
     * Each of the three status screens has an icon description id and a progress message id; only
     * the error-opening-account and unsupported-status screens also have a CTA text id.
     */
    public static int bankAccountPendingIconDescription = R.string.bank_account_pending_icon_description;
    public static int bankAccountPendingProgressMessage = R.string.bank_account_pending_progress_message;
    public static int errorOpeningAccountIconDescription = R.string.error_opening_account_icon_description;
    public static int errorOpeningAccountProgressMessage = R.string.error_opening_account_progress_message;
    public static int errorOpeningAccountCtaText = R.string.error_opening_account_cta_text;
    public static int unsupportedStatusIconDescription = R.string.unsupported_status_icon_description;
    public static int unsupportedStatusProgressMessage = R.string.unsupported_status_progress_message;
    public static int unsupportedStatusCtaText = R.string.unsupported_status_cta_text;
    // the card PIN's alerts
    public static int validationErrorTitle = R.string.card_pin_validation_error_title;
    /**
     * The validation alert has a single button id, while the set-PIN alert below has both a cancel
     * id and a retry id.
     */
    public static int validationErrorMessage = R.string.card_pin_validation_error_message;
    public static int validationErrorButton = R.string.card_pin_validation_error_button;
    public static int setPinErrorTitle = R.string.card_pin_set_error_title;
    public static int setPinErrorMessage = R.string.card_pin_set_error_message;
    public static int setPinErrorCancel = R.string.card_pin_set_error_cancel;
    public static int setPinErrorRetry = R.string.card_pin_set_error_retry;
    // the card activation's help dialog
    public static int dialogTitle = R.string.card_activation_dialog_title;
    public static int dialogDescription = R.string.card_activation_dialog_description;
    // money: the banking disclosure's labels (LabelProvider), e.g. add money's immediate-rejection footer
    public static int primaryLabelId = R.string.banking_disclosure_primary;
    /**
     * The four banking disclosure labels are separate ids, from primary through spare.
     */
    public static int secondaryLabelId = R.string.banking_disclosure_secondary;
    public static int alternateLabelId = R.string.banking_disclosure_alternate;
    public static int spareLabelId = R.string.banking_disclosure_spare;

    // the recurring transfer screens
    public static int confirmCtaLabel = com.velvomex.app.R.string.rt_confirm_cta;
    /**
     * ctaButtonText reads rt_resume_cta.
     */
    public static int ctaButtonText = com.velvomex.app.R.string.rt_resume_cta;

    // the check deposit screens
    public static int updateAppMessage = com.velvomex.app.R.string.mrdc_update_message;
    public static int updateAppDismiss = com.velvomex.app.R.string.mrdc_update_dismiss;
    public static int UNKNOWN_STATUS_MESSAGE = com.velvomex.app.R.string.mrdc_unknown_status_message;
    /**
     * UNKNOWN_STATUS_NEGATIVE_BUTTON reads mrdc_update_action.
     */
    public static int UNKNOWN_STATUS_NEGATIVE_BUTTON = com.velvomex.app.R.string.mrdc_update_action;

    // the move money screen
    public static int copiedToClipboard = com.velvomex.app.R.string.direct_deposit_copied;
    /**
     * Reads the same resource name as footerCellMessage, but through com.velvomex.app.R.
     */
    public static int firstInfoDetail = com.velvomex.app.R.string.direct_deposit_numbers_footer_message;
    public static int secondInfoDetail = com.velvomex.app.R.string.move_money_account_type;
    // registration's value prop footer
    public static int title = com.velvomex.app.R.string.registration_value_prop_title;
    // account management's account and routing numbers row
    public static int accountAndRoutingNumbers = com.velvomex.app.R.string.direct_deposit_numbers_header_title;
}
