/*
 * Maps names used across screens to string resource ids, most through this package's R, some
 * through com.velvomex.app.R, plus a block of numbered literals. The fields are public, static and
 * not final, so javac does not inline them: each caller reads the current value when its code
 * runs, and any assignment is seen by every later reader. Many names share an id with another
 * field here or in StringResources; those are separate fields, so reassigning one leaves the
 * others unchanged. The initializers run in textual order when the class is first initialized, and
 * none reads another field.
 */
package com.velvomex.base.resources;

/**
 * Abstract, so it cannot be instantiated directly; all access goes through its static fields.
 */
public abstract class StringResources2 {
    /**
     * actionButtonText and actionButtonLabel further down read different resource names, so they
     * can show different text.
     */
    public static int actionButtonText = R.string.action_button_text;
    /**
     * widgetRefreshAction and stockBackWidgetRefreshAction near the end read different entries, so
     * they are independent ids.
     */
    public static int widgetRefreshAction = R.string.widget_refresh_action;
    /**
     * The field and resource names order their words differently; search for field_required_error
     * to find the string.
     */
    public static int requiredFieldError = R.string.field_required_error;
    public static int fingerprintNotRecognized = R.string.fingerprint_not_recognized;
    /**
     * Resolves to fingerprint_error_lockout; search for that resource name, not the field name,
     * among the string resources.
     */
    public static int fingerprintTooManyAttempts = R.string.fingerprint_error_lockout;
    /**
     * The three risk levels each have a title id here and a description id below, six separate
     * entries.
     */
    public static int risk_level_conservative = R.string.risk_level_conservative;
    public static int risk_level_moderate = R.string.risk_level_moderate;
    public static int risk_level_aggressive = R.string.risk_level_aggressive;
    public static int risk_level_conservative_description = R.string.risk_level_conservative_description;
    public static int risk_level_moderate_description = R.string.risk_level_moderate_description;
    public static int risk_level_aggressive_description = R.string.risk_level_aggressive_description;
    /**
     * biometricPromptLabel and biometricPromptDetail read separate entries, so the prompt's label
     * and detail text change independently.
     */
    public static int biometricPromptLabel = R.string.biometric_prompt_label;
    public static int biometricPromptDetail = R.string.biometric_prompt_detail;
    /**
     * viewModelButtonLabel and alternateViewModelButtonLabel are separate ids, so the two buttons'
     * texts can differ.
     */
    public static int alternateViewModelButtonLabel = R.string.alternate_view_model_button_label;
    /**
     * contactButtonLabel here and contactTitle below read different entries.
     */
    public static int contactButtonLabel = R.string.contact_button_label;
    public static int viewModelButtonLabel = R.string.view_model_button_label;
    /**
     * weeklyFrequency, biWeeklyFrequency and monthlyFrequency are split by the three autostash
     * fields; all six read this package's R.
     */
    public static int weeklyFrequency = R.string.weekly_frequency;
    // automations: a pending transfer's tag and the auto-save toggle's labels
    public static int pending = R.string.autostash_pending;
    public static int toggleLabelActive = R.string.autostash_toggle_label_active;
    public static int toggleLabelInactive = R.string.autostash_toggle_label_inactive;
    public static int biWeeklyFrequency = R.string.biweekly_frequency;
    public static int monthlyFrequency = R.string.monthly_frequency;
    /**
     * The field and resource names differ in word order; the resource is error_fallback.
     */
    public static int fallback_error_message = R.string.error_fallback;
    /**
     * continueButtonText, labelContinue and StringResources' continueLabel each read a different
     * entry, so editing one leaves the others' text as it was.
     */
    public static int continueButtonText = R.string.continue_button;
    /**
     * formattedPositiveValue and formattedValue are separate strings; choosing between them is
     * left to callers.
     */
    public static int formattedPositiveValue = R.string.formatted_positive_value;
    public static int formattedValue = R.string.formatted_value;
    public static int fractionalQuantity = R.string.fractional_quantity;
    /**
     * Starts on the same id as generic_error_message further down and as StringResources' three
     * generic-message fields; all are separate fields.
     */
    public static int genericErrorMessage = R.string.generic_error_message;
    public static int nextActionLabel = R.string.next_action_label;
    /**
     * Uppercase like a constant but not final, so an assignment anywhere changes what later
     * readers see.
     */
    public static int SSL_ERROR = R.string.ssl_error;
    /**
     * confirmPinTitle, createPinTitle and createPinToolbarTitle are three separate ids, so the two
     * create-PIN titles can differ.
     */
    public static int confirmPinTitle = R.string.confirm_pin_title;
    public static int contactTitle = R.string.contact_title;
    public static int createPinTitle = R.string.create_pin_title;
    public static int createPinToolbarTitle = R.string.create_pin_toolbar_title;
    /**
     * Same id as StringResources.faqTitle at first; the two are independent fields in different
     * classes.
     */
    public static int faqTitle = R.string.faq_title;
    public static int feesTitle = R.string.fees_title;
    /**
     * Starts on R.string.generic_error, as StringResources.generic_error does, not on
     * generic_error_message.
     */
    public static int genericError = R.string.generic_error;
    /**
     * The title fields in this run (help, legal, login, rates, statement, support, terms) each
     * read their own entry, so no two change together.
     */
    public static int helpTitle = R.string.help_title;
    public static int legalTitle = R.string.legal_title;
    public static int loginTitle = R.string.login_title;
    /**
     * The four logout alert fields read separate strings from the logoutMessage, logoutNegative
     * and logoutPositive fields near the end.
     */
    public static int logoutAlertCancel = R.string.logout_alert_cancel;
    public static int logoutAlertConfirm = R.string.logout_alert_confirm;
    public static int logoutAlertMessage = R.string.logout_alert_message;
    public static int logoutAlertTitle = R.string.logout_alert_title;
    /**
     * pinDigitEmpty and pinDigitFilled are two separate strings, one for each digit state.
     */
    public static int pinDigitEmpty = R.string.pin_digit_empty;
    public static int pinDigitFilled = R.string.pin_digit_filled;
    public static int ratesTitle = R.string.rates_title;
    public static int statementTitle = R.string.statement_title;
    public static int supportTitle = R.string.support_title;
    public static int termsTitle = R.string.terms_title;
    /**
     * unknownError matches StringResources.unknownError's id, while unknownErrorMessage and
     * unknown_error_canonical read other entries.
     */
    public static int unknownError = R.string.unknown_error;
    public static int unknownErrorMessage = R.string.unknown_error_message;
    // the card PIN flows' alert when the customer has no card for it
    public static int instrumentNotFoundMessage = R.string.card_pin_instrument_not_found;
    /**
     * The numbered fields are literals fixed when this class compiles, so, unlike the R-based
     * fields, they do not follow a regenerated R.
     */
    public static int string1 = 2132019878;
    public static int string2 = 2132023045;
    public static int string3 = 2132024458;
    public static int string4 = 2132019879;
    public static int string5 = 2132023047;
    public static int string6 = 2132024460;
    public static int string7 = 2132019881;
    public static int string8 = 2132023048;
    public static int string9 = 2132024547;
    public static int string10 = 2132019882;
    public static int string11 = 2132023049;
    public static int string12 = 2132024602;
    public static int string13 = 2132019901;
    public static int string14 = 2132023051;
    public static int string15 = 2132024603;
    public static int string16 = 2132019921;
    public static int string17 = 2132023052;
    public static int string18 = 2132024604;
    public static int string19 = 2132020441;
    public static int string20 = 2132023053;
    public static int string21 = 2132024629;
    public static int string22 = 2132020442;
    public static int string23 = 2132023054;
    public static int string24 = 2132024640;
    public static int string25 = 2132020777;
    public static int string26 = 2132023121;
    public static int string27 = 2132024653;
    public static int string28 = 2132020778;
    public static int string29 = 2132023122;
    public static int string30 = 2132024755;
    public static int string31 = 2132020779;
    public static int string32 = 2132023521;
    public static int string33 = 2132024757;
    public static int string34 = 2132022600;
    public static int string35 = 2132023527;
    public static int string36 = 2132024758;
    public static int string37 = 2132022608;
    public static int string38 = 2132023528;
    public static int string39 = 2132024759;
    public static int string40 = 2132022610;
    public static int string41 = 2132023530;
    public static int string42 = 2132024760;
    public static int string43 = 2132022656;
    public static int string44 = 2132023536;
    public static int string45 = 2132024761;
    public static int string46 = 2132022714;
    public static int string47 = 2132023537;
    public static int string48 = 2132024762;
    public static int string49 = 2132022728;
    public static int string50 = 2132023544;
    public static int string51 = 2132024765;
    public static int string52 = 2132022734;
    public static int string53 = 2132023545;
    public static int string54 = 2132024768;
    public static int string55 = 2132022735;
    public static int string56 = 2132023646;
    public static int string57 = 2132024769;
    public static int string58 = 2132022747;
    public static int string59 = 2132023647;
    public static int string60 = 2132024770;
    public static int string61 = 2132022748;
    public static int string62 = 2132023870;
    public static int string63 = 2132024771;
    public static int string64 = 2132022754;
    public static int string65 = 2132023938;
    public static int string66 = 2132024772;
    public static int string67 = 2132022755;
    public static int string68 = 2132023939;
    public static int string69 = 2132024773;
    public static int string70 = 2132022756;
    public static int string71 = 2132023950;
    public static int string72 = 2132024952;
    public static int string73 = 2132022757;
    public static int string74 = 2132023970;
    public static int string75 = 2132024955;
    public static int string76 = 2132022758;
    public static int string77 = 2132023971;
    public static int string78 = 2132024978;
    public static int string79 = 2132017188;
    public static int string80 = 2132022759;
    public static int string81 = 2132024087;
    public static int string82 = 2132024979;
    public static int string83 = 2132017266;
    public static int string84 = 2132022767;
    public static int string85 = 2132024089;
    public static int string86 = 2132024980;
    public static int string87 = 2132017369;
    public static int string88 = 2132022857;
    public static int string89 = 2132024095;
    public static int string90 = 2132025225;
    public static int string91 = 2132017449;
    public static int string92 = 2132022859;
    public static int string93 = 2132024097;
    public static int string94 = 2132025232;
    public static int string95 = 2132017450;
    public static int string96 = 2132022860;
    public static int string97 = 2132024098;
    public static int string98 = 2132025233;
    public static int string99 = 2132017457;
    public static int string100 = 2132022861;
    public static int string101 = 2132024099;
    public static int string102 = 2132025234;
    public static int string103 = 2132017461;
    public static int string104 = 2132022864;
    public static int string105 = 2132024107;
    public static int string106 = 2132025258;
    public static int string107 = 2132017464;
    public static int string108 = 2132022867;
    public static int string109 = 2132024116;
    public static int string110 = 2132025259;
    public static int string111 = 2132017471;
    public static int string112 = 2132022884;
    public static int string113 = 2132024121;
    public static int string114 = 2132025266;
    public static int string115 = 2132017473;
    public static int string116 = 2132022951;
    public static int string117 = 2132024131;
    public static int string118 = 2132025368;
    public static int string119 = 2132017488;
    public static int string120 = 2132022963;
    public static int string121 = 2132024137;
    public static int string122 = 2132025371;
    public static int string123 = 2132017489;
    public static int string124 = 2132022977;
    public static int string125 = 2132024138;
    public static int string126 = 2132025380;
    public static int string127 = 2132017490;
    public static int string128 = 2132022985;
    public static int string129 = 2132024143;
    public static int string130 = 2132025464;
    public static int string131 = 2132017491;
    public static int string132 = 2132022986;
    public static int string133 = 2132024144;
    public static int string134 = 2132025493;
    public static int string135 = 2132019770;
    public static int string136 = 2132022987;
    public static int string137 = 2132024145;
    public static int string138 = 2132025494;
    public static int string139 = 2132019771;
    public static int string140 = 2132022995;
    public static int string141 = 2132024146;
    public static int string142 = 2132025535;
    public static int string143 = 2132019775;
    public static int string144 = 2132023032;
    public static int string145 = 2132024147;
    public static int string146 = 2132019778;
    public static int string147 = 2132023033;
    public static int string148 = 2132024148;
    public static int string149 = 2132019781;
    public static int string150 = 2132023035;
    public static int string151 = 2132024150;
    public static int string152 = 2132019785;
    public static int string153 = 2132023038;
    public static int string154 = 2132024294;
    public static int string155 = 2132019788;
    public static int string156 = 2132023039;
    public static int string157 = 2132024377;
    public static int string158 = 2132019847;
    public static int string159 = 2132023040;
    public static int string160 = 2132024378;
    public static int string161 = 2132019866;
    public static int string162 = 2132023041;
    public static int string163 = 2132024379;
    public static int string164 = 2132019869;
    public static int string165 = 2132023042;
    public static int string166 = 2132024380;
    public static int string167 = 2132019870;
    public static int string168 = 2132023043;
    public static int string169 = 2132024381;
    public static int string170 = 2132019877;
    public static int string171 = 2132023044;
    public static int string172 = 2132024382;
    /**
     * The four forgot-PIN fields read separate entries: title, message, and the logout and cancel
     * labels.
     */
    public static int forgotPinTitle = R.string.forgot_pin_title;
    public static int forgotPinMessage = R.string.forgot_pin_message;
    public static int forgotPinLogout = R.string.forgot_pin_logout;
    public static int forgotPinCancel = R.string.forgot_pin_cancel;
    public static int sheetCta = R.string.sheet_cta;
    /**
     * default_error_message, defaultError and defaultPredicateError read three different resource
     * names, so each can carry its own text.
     */
    public static int default_error_message = R.string.default_error_message;
    /**
     * Uppercase and not final, like EMAIL_ERROR below; both can be reassigned at runtime.
     */
    public static int TOOL_TIP_CTA_TEXT = R.string.tool_tip_cta_text;
    public static int EMAIL_ERROR = R.string.email_error;
    /**
     * From here to availabilityError each field reads its own error string; no two of these share
     * an id.
     */
    public static int createdOnError = R.string.created_on_error;
    public static int typeError = R.string.type_error;
    public static int defaultError = R.string.default_error;
    public static int manifestError = R.string.manifest_error;
    public static int invalidValueError = R.string.invalid_value_error;
    public static int amountError = R.string.amount_error;
    public static int statusError = R.string.status_error;
    public static int dateError = R.string.date_error;
    public static int typeListError = R.string.type_list_error;
    public static int sourceError = R.string.source_error;
    public static int merchantError = R.string.merchant_error;
    public static int currencyError = R.string.currency_error;
    public static int defaultPredicateError = R.string.default_predicate_error;
    public static int regionError = R.string.region_error;
    public static int localeError = R.string.locale_error;
    public static int priceError = R.string.price_error;
    public static int ratingError = R.string.rating_error;
    public static int excludedIdsError = R.string.excluded_ids_error;
    public static int nameError = R.string.name_error;
    public static int tagError = R.string.tag_error;
    public static int labelError = R.string.label_error;
    public static int searchError = R.string.search_error;
    public static int availabilityError = R.string.availability_error;
    /**
     * mainSheetHeader and mainSheetBody read separate entries; sheetCta above is a third,
     * independent one.
     */
    public static int mainSheetHeader = R.string.main_sheet_header;
    public static int mainSheetBody = R.string.main_sheet_body;
    public static int glossaryActionLabel = R.string.glossary_action_label;
    public static int thankYouPrimaryCta = R.string.thank_you_primary_cta;
    /**
     * firstAnswerOption and secondAnswerOption are separate entries, so the two answers' texts
     * change independently.
     */
    public static int firstAnswerOption = R.string.first_answer_option;
    public static int secondAnswerOption = R.string.second_answer_option;
    public static int dalratixScanErrorMessage = R.string.dalratix_scan_error_message;

    // money: the ids its callers read
    public static int generic_error_message = R.string.generic_error_message;
    public static int headerTitle = R.string.bank_link_header_title;
    /**
     * learnMore and StringResources.learnMoreButton read different entries.
     */
    public static int learnMore = R.string.learn_more;
    /**
     * learn_more_custodians and learn_more_stock_retire_info are separate from learnMore, each its
     * own entry.
     */
    public static int learn_more_custodians = R.string.learn_more_custodians;
    public static int learn_more_stock_retire_info = R.string.learn_more_stock_retire_info;
    public static int stash_banklink_title_account_number = R.string.stash_banklink_title_account_number;
    // start-home: the PIN change screen's message once no attempts are left
    public static int pinAttemptsExhaustedMessage = R.string.pin_attempts_exhausted_message;

    // named ids the checking screens read
    public static int ctaLabel = R.string.direct_deposit_payroll_cta;
    public static int moreLinkText = R.string.direct_deposit_more_link;
    /**
     * copyCta reads this package's R; numberCtaLabel further down reads the same resource name
     * from com.velvomex.app.R, so the ids need not match.
     */
    public static int copyCta = R.string.direct_deposit_copy_cta;
    public static int disclosureContentDescription = R.string.disclosure_content_description;
    /**
     * get_started reads this package's R; GLOBAL_GET_STARTED near the end reads the app's R under
     * another resource name.
     */
    public static int get_started = R.string.get_started;
    /**
     * These three read card_replacement entries, though they sit under the checking screens'
     * comment.
     */
    public static int address_cell_cta = R.string.card_replacement_address_cell_cta;
    public static int disclosure_cta = R.string.card_replacement_disclosure_cta;
    public static int valuePropDescription = R.string.card_replacement_value_prop_description;
    // profile
    public static int change_password_title = R.string.change_password_title;
    /**
     * The field's name mentions a receipt, but the id is the reset-password title; search by
     * resource name.
     */
    public static int receiptBackTitleId = R.string.reset_password_title;
    public static int resetPasswordText = R.string.reset_password_submit;
    public static int acctPasswordFieldDoNotMatch = R.string.password_fields_do_not_match;
    /**
     * password_label and password_confirmation_label are separate entries, so the two fields'
     * labels change independently.
     */
    public static int password_label = R.string.password_label;
    public static int password_confirmation_label = R.string.password_confirmation_label;
    public static int phoneNumberLabel = R.string.phone_number_label;
    // money: the Plaid account selection's hint (placeholder string)
    public static int accountSelectionHint = R.string.bank_link_account_selection_hint;

    // the ids its callers read
    public static int emptyValue = R.string.invest_empty_value;
    // an investment's key stats: today's change, and the link to a list
    public static int todaysChangeLabel = R.string.invest_card_todays_change_label;

    public static int viewAction = R.string.invest_card_view_action;
    // discover's tooltip cells' link label
    public static int linkLabel = R.string.discover_link_label;

    // the lead-in of an investment page's bank partner disclaimer
    public static int disclaimerIntro = R.string.invest_card_disclaimer_intro;

    // automations: the auto-save host's bank-link failure
    public static int bank_link_error_message = R.string.bank_link_error_message;

    // onboarding: the blocked-trading screens' buttons
    public static int accountInReviewPrimaryCta = R.string.account_in_review_primary_cta;
    /**
     * accountInReviewPrimaryCta and accountRejectedPrimaryCta are separate entries, so the two
     * blocked states can label their buttons differently.
     */
    public static int accountRejectedPrimaryCta = R.string.account_rejected_primary_cta;
    public static int settingsHeader = R.string.settings_header;
    public static int logOut = R.string.log_out;
    /**
     * logOut, logoutTitle and logoutConfirm are separate entries from the logout alert fields
     * above.
     */
    public static int logoutTitle = R.string.logout_title;
    public static int logoutConfirm = R.string.logout_confirm;
    /**
     * cancel reads R.string.cancel; forgotPinCancel and logoutAlertCancel above read other
     * entries.
     */
    public static int cancel = R.string.cancel;
    public static int alert_confirm = R.string.alert_confirm;
    public static int alert_dismiss = R.string.alert_dismiss;
    public static int emailTitle = R.string.email_title;
    public static int email_label = R.string.email_label;
    public static int labelContinue = R.string.label_continue;
    public static int message_dialog_try_again = R.string.message_dialog_try_again;
    public static int pinCodeFormat = R.string.pin_code_format;
    public static int save = R.string.save;
    public static int noAnswersTitle = R.string.no_answers_title;

    // the sell flow's loader
    public static int transactionLoaderText = R.string.transaction_loader_text;
    /**
     * primaryCta and secondaryCta read the sell confirmation's entries;
     * StringResources.primaryCtaText is a separate field on another resource.
     */
    public static int primaryCta = R.string.sell_confirm_primary_cta;
    public static int secondaryCta = R.string.sell_confirm_secondary_cta;
    // content: the referral screens' disclosure link, disclosure page title and preferences file
    public static int disclosureLinkText = R.string.disclosure_link_text;
    /**
     * disclosuresTitle and disclosureTitle start on one id; they are separate fields.
     */
    public static int disclosuresTitle = R.string.disclosures;
    public static int disclosureTitle = R.string.disclosures;
    public static int referral_preferences_name = R.string.preference_referral_invites;
    // the portfolio menu's transfer row
    public static int home_transfer_money = R.string.home_transfer_money;
    // automations: the custodial sign-up's field hints and alert button
    public static int fieldHint = R.string.custodian_field_hint;
    /**
     * fieldHint and fieldHintAlt read separate entries, so the two hints can differ.
     */
    public static int fieldHintAlt = R.string.custodian_field_hint_alt;
    /**
     * okLabel reads this package's R.string.ok, the same id StringResources.positiveButtonText
     * starts on, while ok below reads com.velvomex.app.R, so those two ints need not be equal.
     */
    public static int okLabel = R.string.ok;

    // the recurring transfer pause alert
    public static int ok = com.velvomex.app.R.string.ok;
    public static int close_flow_tax_edit_link_label = R.string.close_flow_tax_edit_link_label;

    // the check deposit screens
    public static int updateAppTitle = com.velvomex.app.R.string.mrdc_update_title;
    /**
     * updateAppTitle and updateAppAction read com.velvomex.app.R; autoStashButton,
     * activityValueFallback and done after them read this package's R.
     */
    public static int updateAppAction = com.velvomex.app.R.string.mrdc_update_action;
    public static int autoStashButton = R.string.auto_stash;
    public static int activityValueFallback = R.string.portfolio_activity_value_fallback;
    /**
     * done here is a string id; IdResources.done is a view id of the same name.
     */
    public static int done = R.string.done;
    // the tips screen's card button
    public static int add_money_amount = com.velvomex.app.R.string.tips_add_money;
    // the move money screen's copy buttons
    public static int numberCtaLabel = com.velvomex.app.R.string.direct_deposit_copy_cta;
    // the diversification recommendations' asset class link
    public static int SEE_ALL = com.velvomex.app.R.string.see_all;
    // content: the home insurance forms' labels, its confirmation summary and the terms link's error
    public static int streetNumberLabel = R.string.street_number_label;
    /**
     * Unlike its neighbours, this resource name is written in camel case, so search for
     * streetLabel, not street_label.
     */
    public static int streetLabel = R.string.streetLabel;
    public static int unitLabel = R.string.unit_label;
    public static int cityLabel = R.string.city_label;
    public static int stateLabel = R.string.state_label;
    public static int postalCodeLabel = R.string.postal_code_label;
    public static int summaryTitle = R.string.summary_title;
    public static int summarySecondaryTitle = R.string.summary_secondary_title;
    public static int summaryLabel = R.string.summary_label;
    public static int url_failed = R.string.url_failed;
    /**
     * confirm reads R.string.confirm; alert_confirm and stash_confirm elsewhere here read other
     * entries.
     */
    public static int confirm = R.string.confirm;
    // automations: the custodial address search's message
    public static int homeAddressMessage = R.string.home_address_message;
    // the insights add-on primer's buttons
    public static int primaryButtonText = com.velvomex.app.R.string.add_on_primer_primary_cta;
    // the retirement add-on's account types (RetireAddOnScreenFactory)
    public static int ROTH_IRA_NAME = com.velvomex.app.R.string.settings_close_roth_ira_account_name;
    public static int TRADITIONAL_IRA_NAME = com.velvomex.app.R.string.settings_close_non_roth_ira_account_name;
    // account management's FAQ row
    public static int faq = R.string.faq;
    // the current address row's change link
    public static int secondaryCtaText = R.string.address_change_cta;
    // the checking address form's state picker and field errors
    public static int statePickerTitle = R.string.address_state_selection_title;
    /**
     * These three share names and ids with StringResources' address errors; zipCodeError matches
     * StringResources.zipError under another name.
     */
    public static int streetError = R.string.address_street_error;
    public static int cityError = R.string.address_city_error;
    public static int stateError = R.string.address_state_error;
    public static int zipCodeError = R.string.address_zip_error;
    // automations (auto-saving) and invest set-schedule: names their callers read
    public static int accountOffButtonText = com.velvomex.app.R.string.string_resources2_account_off_button_text;
    public static int disclaimerFirstParagraph = com.velvomex.app.R.string.string_resources2_disclaimer_first_paragraph;
    /**
     * edit here and editCta in StringResources read different entries.
     */
    public static int edit = com.velvomex.app.R.string.string_resources2_edit;
    /**
     * stash_confirm reads the app's R, unlike confirm, which reads this package's.
     */
    public static int stash_confirm = com.velvomex.app.R.string.string_resources2_stash_confirm;
    public static int url_stash_learn_more = com.velvomex.app.R.string.string_resources2_url_stash_learn_more;
    public static int updateCta = com.velvomex.app.R.string.string_resources2_update_cta;
  // profile: the tier management's contact title and the payment method's general error
  public static int contact_us_title = R.string.string_resources2_contact_us_title;
  /**
   * contact_us_title differs from contactTitle above, and snackbar_general_error from the generic
   * error fields.
   */
  public static int snackbar_general_error = R.string.string_resources2_snackbar_general_error;

    // checkout: the billing summary's view-my-plan button, the smart portfolio's disclosures link and schedule top-end button
    public static int K = com.velvomex.app.R.string.string_resources2_k;
    /**
     * disclosuresCta and navigationButtonText, like K, read com.velvomex.app.R.
     */
    public static int disclosuresCta = com.velvomex.app.R.string.string_resources2_disclosures_cta;
    public static int navigationButtonText = com.velvomex.app.R.string.string_resources2_navigation_button_text;

    // money movement v1 and card order: the names their factories and presenters read
    public static int GLOBAL_GET_STARTED = com.velvomex.app.R.string.string_resources2_global_get_started;
    public static int retryAlertMessage = com.velvomex.app.R.string.string_resources2_retry_alert_message;
    /**
     * gotIt here and StringResources.gotItButton read different entries; okay differs from ok and
     * okLabel too.
     */
    public static int gotIt = com.velvomex.app.R.string.string_resources2_got_it;
    public static int okay = com.velvomex.app.R.string.string_resources2_okay;
    public static int disclosureModalLink = com.velvomex.app.R.string.string_resources2_disclosure_modal_link;
    public static int transferDismissError = com.velvomex.app.R.string.string_resources2_transfer_dismiss_error;

    // holder names: names its callers read, each on a resource of its own
    public static int UNEXPECTED_ERROR = R.string.string_resources2_unexpected_error;
    public static int shareLabel = R.string.string_resources2_share_label;
    public static int actionButtonLabel = R.string.string_resources2_action_button_label;
    public static int agreeLabel = R.string.string_resources2_agree_label;
    public static int disagreeLabel = R.string.string_resources2_disagree_label;
    /**
     * unknown_error_canonical reads its own entry, distinct from both unknownError fields.
     */
    public static int unknown_error_canonical = R.string.string_resources2_unknown_error_canonical;
    public static int cardNumberLabel = R.string.string_resources2_card_number_label;
    public static int buttonText = R.string.string_resources2_button_text;
    public static int logoutMessage = R.string.string_resources2_logout_message;
    public static int logoutNegative = R.string.string_resources2_logout_negative;
    public static int logoutPositive = R.string.string_resources2_logout_positive;
    public static int dateOfBirth = R.string.string_resources2_date_of_birth;
    public static int firstName = R.string.string_resources2_first_name;
    public static int lastName = R.string.string_resources2_last_name;
    public static int optional = R.string.string_resources2_optional;
    /**
     * Uppercase like UNEXPECTED_ERROR, but assignable as every field here is.
     */
    public static int SUBMIT_BUTTON = R.string.string_resources2_submit_button;
    /**
     * The four invalid-address errors differ from streetError, cityError and stateError above,
     * which read address_* entries.
     */
    public static int invalidCityError = R.string.string_resources2_invalid_city_error;
    public static int invalidPostalCodeError = R.string.string_resources2_invalid_postal_code_error;
    public static int invalidStateError = R.string.string_resources2_invalid_state_error;
    public static int invalidStreetAddressError = R.string.string_resources2_invalid_street_address_error;
    public static int profileScreenMessage = R.string.string_resources2_profile_screen_message;
    public static int photoInstructionsText = R.string.string_resources2_photo_instructions_text;
    public static int photoInstructionsToolbarTitle = R.string.string_resources2_photo_instructions_toolbar_title;
    /**
     * disclosure_title here is separate from disclosuresTitle and disclosureTitle above, which
     * share R.string.disclosures.
     */
    public static int disclosure_title = R.string.string_resources2_disclosure_title;
    public static int stockBackWidgetRefreshAction = R.string.string_resources2_stock_back_widget_refresh_action;

    // smartsignup: the name the managed portfolio sign-up's confirm step and tier selection read
    public static int Y = R.string.string_resources2_y;
}
