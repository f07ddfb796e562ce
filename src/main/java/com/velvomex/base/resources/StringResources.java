/*
 * Maps names used across screens to string, menu and color resource ids, held as public static
 * non-final ints. Because they are not constant variables, javac does not inline them: each caller
 * reads the field when its code runs, and any assignment to one is seen by every later reader.
 * Unqualified R is this package's R, while fields naming com.velvomex.app.R read a different
 * class's ids. Several names hold the same id, and the six numbered fields hold literals rather
 * than R references.
 */
package com.velvomex.base.resources;

public abstract class StringResources {
    /**
     * Three names start on one id but are separate fields, so assigning one leaves the other two
     * unchanged.
     */
    public static int GENERIC_ERROR_MESSAGE = R.string.generic_error_message;
    public static int genericErrorMessage = R.string.generic_error_message;
    public static int generic_error_message = R.string.generic_error_message;
    // automations: the set-schedule disclosures' link (DisclosuresCellFactory)
    public static int disclosuresLink = R.string.autostash_disclosures_link;
    /**
     * Starts on the same id as disclosuresLink above, so the two names resolve to one string until
     * either is reassigned.
     */
    public static int bottomSheetTitle = R.string.autostash_disclosures_link;
    public static int unknownError = R.string.unknown_error;
    public static int faqTitle = R.string.faq_title;
    public static int bankFaqTitle = R.string.bank_faq_title;
    public static int iraCloseAccountTitle = R.string.ira_close_account_title;
    public static int stringIdIraDistributionFormUrlText = R.string.ira_distribution_form_link;
    public static int retireWithdrawFaqTitle = R.string.retire_withdraw_faq_title;
    public static int custodialWithdrawFaqTitle = R.string.custodial_withdraw_faq_title;
    public static int legalDocumentTitle = R.string.legal_document_title;
    public static int customerAccountAgreementTitle = R.string.customer_account_agreement_title;
    public static int apexSecuritiesLendingTitle = R.string.apex_securities_lending_title;
    public static int quickStartGuideTitle = R.string.quick_start_guide_title;
    public static int askStashTitle = R.string.ask_stash_title;
    public static int ERROR_040 = R.string.error_040;
    public static int errorGenericTryAgainNotification = R.string.error_generic_try_again_notification;
    public static int generic_error = R.string.generic_error;
    /**
     * help_menu and menuHelp both start on R.menu.help; assigning one leaves the other on the
     * original id.
     */
    public static int help_menu = R.menu.help;
    public static int menuHelp = R.menu.help;
    public static int permissionsAlertDismiss = R.string.permissions_alert_dismiss;
    public static int permissionsAlertTitle = R.string.permissions_alert_title;
    public static int permissionsRationaleConfirm = R.string.permissions_rationale_confirm;
    public static int permissionsSettingsConfirm = R.string.permissions_settings_confirm;

    /**
     * The numbered fields are literals fixed when this class compiles, so they do not follow the
     * R-based fields if resources are renumbered.
     */
    public static int string1 = 2131689487;
    public static int string2 = 2131689489;
    public static int string3 = 2131689490;
    public static int string4 = 2131689491;
    public static int string5 = 2131689493;
    public static int string6 = 2131689494;
    public static int BANK_ERROR_GENERIC = R.string.bank_error_generic;
    public static int optionsMenuId = R.menu.options_menu_id;

    // money: the ids its callers read
    public static int brandColor = R.menu.bank_link_success_menu;
    public static int closeIcon = R.menu.string_resources_close_icon;

    public static int tax_saving_error = R.string.tax_saving_error;
    public static int actionMenu = R.menu.action_menu;
    public static int buy = R.string.invest_card_buy;
    // profile
    public static int alert_title = R.string.alert_title;

    // money: the ids its callers read
    public static int routingNumberInfo = R.string.routing_number_info;
    /**
     * positiveButtonText reads R.string.ok from this package's R; ALERT_POSITIVE_BUTTON below
     * reads the app's R, a different class.
     */
    public static int positiveButtonText = R.string.ok;
    public static int messageTitle = R.string.bank_manage_message_title;
    // the stock party's preferences file and its claim refusal
    public static int preferencesFileName = R.string.stock_party_preferences_file;
    public static int brokerageIncompleteMessage = R.string.stock_party_brokerage_incomplete;
    // the card activation's validation alert buttons
    public static int validationErrorPositiveButton = R.string.card_activation_validation_error_positive;
    public static int validationErrorNegativeButton = R.string.card_activation_validation_error_negative;
    // the ATM finder value prop's toolbar menu
    public static int backgroundColor = R.menu.atm_locator_value_prop;

    // named ids the checking screens read
    public static int payrollSummary = R.string.direct_deposit_payroll_summary;
    public static int phone_verification_title = R.string.phone_verification_title;

    // the account selector's texts
    public static int brokerageTitle = R.string.account_selector_brokerage_title;
    public static int brokerageSubtitle = R.string.account_selector_brokerage_subtitle;
    public static int iraTitle = R.string.account_selector_ira_title;
    public static int iraSubtitle = R.string.account_selector_ira_subtitle;
    public static int gotItButton = R.string.account_selector_got_it;
    public static int accountSheetTitle = R.string.account_selector_account_sheet_title;
    public static int learnMoreButton = R.string.account_selector_learn_more;

    // the amount left of a contribution year in the buy flow
    public static int remaining_amount = R.string.buy_remaining_amount;
    // automations: the custodial sign-up screens' options menu and the address step's title
    public static int optionsMenu = R.menu.options_menu_id;
    public static int addressFlowTitle = R.string.custodian_address_flow_title;
    // automations: the address form's texts (the custodial sign-up's other address)
    public static int stateSelectionTitle = R.string.address_state_selection_title;
    /**
     * streetError, cityError and stateError are declared again in StringResources2 with the same
     * ids; the copies are independent fields.
     */
    public static int streetError = R.string.address_street_error;
    public static int cityError = R.string.address_city_error;
    public static int stateError = R.string.address_state_error;
    public static int zipError = R.string.address_zip_error;
    public static int alertPositiveTitle = R.string.address_alert_positive_title;
    public static int alertNegativeTitle = R.string.address_alert_negative_title;
    public static int alertMessage = R.string.address_alert_message;
    public static int editUnusualAddressError = R.string.address_edit_unusual_error;
    public static int addressLoadError = R.string.address_load_error;

    // the recurring transfer screens
    public static int introTitle = com.velvomex.app.R.string.rt_disclosure_intro_title;
    public static int actionLearnMoreWithArrow = com.velvomex.app.R.string.rt_learn_more;
    public static int statusOnDescription = com.velvomex.app.R.string.rt_status_on_description;
    public static int statusPausedDescription = com.velvomex.app.R.string.rt_status_paused_description;

    // the check deposit screens
    public static int ALERT_TITLE = com.velvomex.app.R.string.alert_title;
    public static int ALERT_POSITIVE_BUTTON = com.velvomex.app.R.string.ok;
    /**
     * A color id from the app's R kept among strings; it suits color lookups, not string lookups.
     */
    public static int valuePropColor = com.velvomex.app.R.color.mrdc_value_prop;
    /**
     * menuRes reads the app's R.menu.help while help_menu reads this package's, so the two ids
     * need not match.
     */
    public static int menuRes = com.velvomex.app.R.menu.help;
    // the tips screen's managed portfolio button
    public static int subAccountButtonLabel = com.velvomex.app.R.string.tips_smart_sub_account_button;
    public static int defaultButtonLabel = com.velvomex.app.R.string.tips_smart_default_button;
    public static int home_feed_get_home_layout_failure_fallback = R.string.home_feed_get_home_layout_failure_fallback;
    // profile: subscription management's and billing frequency's fallback error messages
    public static int error_try_again_later = R.string.error_try_again_later;
    /**
     * Uppercase like a constant, yet not final, so it can be reassigned like every other field
     * here.
     */
    public static int IDS_ERROR_MOBILE_DEFAULT = R.string.error_mobile_default;
    // autostash: the set-schedule sheets' apply button and single-cell sheet's title (SetScheduleBottomSheetFactory)
    public static int applyCta = com.velvomex.app.R.string.string_resources_apply_cta;
    public static int singleCellSheetTitle = com.velvomex.app.R.string.string_resources_single_cell_sheet_title;

    // the recurring investment's confirmation cells (setschedule's SetScheduleCellFactory)
    public static int amountLabel = com.velvomex.app.R.string.string_resources_amount_label;
    public static int frequencyLabel = com.velvomex.app.R.string.string_resources_frequency_label;
    /**
     * weekly, biWeekly and monthly read the app's R under other resource names than
     * StringResources2's weeklyFrequency, biWeeklyFrequency and monthlyFrequency, so the two sets
     * are independent.
     */
    public static int weekly = com.velvomex.app.R.string.string_resources_weekly;
    public static int biWeekly = com.velvomex.app.R.string.string_resources_bi_weekly;
    public static int monthly = com.velvomex.app.R.string.string_resources_monthly;
    public static int primaryCtaText = com.velvomex.app.R.string.string_resources_primary_cta_text;
    public static int editCta = com.velvomex.app.R.string.string_resources_edit_cta;
    // the card order's shipping address button
    public static int generic_next = R.string.string_resources_generic_next;
    // the card edit screen's names (PlasticPaymentItemFactory), each on a placeholder of its own
    public static int cardNumberHint = com.velvomex.app.R.string.string_resources_card_number_hint;
    public static int cancelLabel = com.velvomex.app.R.string.string_resources_cancel_label;
    public static int continueLabel = com.velvomex.app.R.string.string_resources_continue_label;
}
