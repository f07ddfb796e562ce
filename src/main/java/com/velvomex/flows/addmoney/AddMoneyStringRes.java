/*
 * Maps the add-money module's string resources to static ints. Lettered fields hold integer
 * literals, and named fields copy R.string ids during class initialization, so screens can pick
 * texts by role. Nothing here is final, which means values are read at run time, can be reassigned
 * by any code and cannot act as switch labels. An id still needs a Context or Resources to turn
 * into text.
 */
package com.velvomex.flows.addmoney;

/** String ids of the add-money module. */
public abstract class AddMoneyStringRes {

    /**
     * The twenty-three upper-lettered ids climb from A to W, skipping some values along the way,
     * for example from 2132017305 to 2132017311.
     */
    public static int addMoneyStringUpperA = 2132017297;
    public static int addMoneyStringUpperB = 2132017298;
    public static int addMoneyStringUpperC = 2132017299;
    public static int addMoneyStringUpperD = 2132017300;
    public static int addMoneyStringUpperE = 2132017301;
    public static int addMoneyStringUpperF = 2132017302;
    public static int addMoneyStringUpperG = 2132017303;
    public static int addMoneyStringUpperH = 2132017304;
    public static int addMoneyStringUpperI = 2132017305;
    public static int addMoneyStringUpperJ = 2132017311;
    public static int addMoneyStringUpperK = 2132017312;
    public static int addMoneyStringUpperL = 2132017315;
    public static int addMoneyStringUpperM = 2132017318;
    public static int addMoneyStringUpperN = 2132017319;
    public static int addMoneyStringUpperO = 2132017320;
    public static int addMoneyStringUpperP = 2132017321;
    public static int addMoneyStringUpperQ = 2132017322;
    public static int addMoneyStringUpperR = 2132017323;
    public static int addMoneyStringUpperS = 2132017325;
    public static int addMoneyStringUpperT = 2132017326;
    public static int addMoneyStringUpperU = 2132017327;
    public static int addMoneyStringUpperV = 2132017328;
    public static int addMoneyStringUpperW = 2132017329;

    /**
     * The twenty-six lower ids climb from A to Z and end at 2132017296, one below the upper
     * group's first value, 2132017297.
     */
    public static int addMoneyStringLowerA = 2132017269;
    public static int addMoneyStringLowerB = 2132017270;
    public static int addMoneyStringLowerC = 2132017271;
    public static int addMoneyStringLowerD = 2132017272;
    public static int addMoneyStringLowerE = 2132017273;
    public static int addMoneyStringLowerF = 2132017274;
    public static int addMoneyStringLowerG = 2132017275;
    public static int addMoneyStringLowerH = 2132017276;
    public static int addMoneyStringLowerI = 2132017279;
    public static int addMoneyStringLowerJ = 2132017280;
    public static int addMoneyStringLowerK = 2132017281;
    public static int addMoneyStringLowerL = 2132017282;
    public static int addMoneyStringLowerM = 2132017283;
    public static int addMoneyStringLowerN = 2132017284;
    public static int addMoneyStringLowerO = 2132017285;
    public static int addMoneyStringLowerP = 2132017286;
    public static int addMoneyStringLowerQ = 2132017287;
    public static int addMoneyStringLowerR = 2132017288;
    public static int addMoneyStringLowerS = 2132017289;
    public static int addMoneyStringLowerT = 2132017290;
    public static int addMoneyStringLowerU = 2132017291;
    public static int addMoneyStringLowerV = 2132017292;
    public static int addMoneyStringLowerW = 2132017293;
    public static int addMoneyStringLowerX = 2132017294;
    public static int addMoneyStringLowerY = 2132017295;
    public static int addMoneyStringLowerZ = 2132017296;


    // money: the texts the add-money screens read by name
    public static int confirmAlertMessage = R.string.add_money_confirm_alert_message;
    /**
     * These fields, together with the message field just above, make up the confirm alert's
     * message, positive and title texts; the retry alert further down uses the same three roles.
     */
    public static int confirmAlertPositive = R.string.add_money_confirm_alert_positive;
    public static int confirmAlertTitle = R.string.add_money_confirm_alert_title;
    public static int confirmationCtaText = R.string.add_money_confirmation_cta_text;
    public static int confirmationTitle = R.string.add_money_confirmation_title;
    /**
     * Both fields use constant-style names but are as mutable as the rest; they point to the
     * next-step disclosure and recurring transfer hint strings.
     */
    public static int ADD_MONEY_TITLE = R.string.add_money_next_step_disclosure;
    public static int ADD_MONEY_SUBTITLE = R.string.add_money_recurring_transfer_hint;
    public static int ctaBody = R.string.add_money_cta_body;
    public static int ctaPrimaryButton = R.string.add_money_cta_primary_button;
    public static int ctaSecondaryButton = R.string.add_money_cta_secondary_button;
    public static int ctaTitle = R.string.add_money_cta_title;
    public static int destinationTitle = R.string.add_money_destination_title;
    /**
     * destinationsHeader works with unavailableDestinationsHeader at the end of the class, so
     * available and unavailable destinations each get their own heading.
     */
    public static int destinationsHeader = R.string.add_money_destinations_header;
    /**
     * The immediate rejection screen uses three texts: a title, a description and a button label.
     */
    public static int immediateRejectionButtonText = R.string.add_money_immediate_rejection_button_text;
    public static int immediateRejectionDescription = R.string.add_money_immediate_rejection_description;
    public static int immediateRejectionTitle = R.string.add_money_immediate_rejection_title;
    public static int maxAmountFormat = R.string.add_money_max_amount_format;
    /**
     * The URL is a string resource, so it is looked up at run time and can vary with resource
     * qualifiers such as locale.
     */
    public static int personal_lending_url = R.string.add_money_personal_lending_url;
    public static int personal_lending_toolbar_title = R.string.add_money_personal_lending_toolbar_title;
    public static int primaryCta = R.string.add_money_primary_cta;
    public static int processingAmount = R.string.add_money_processing_amount;
    public static int retryAlertMessage = R.string.add_money_retry_alert_message;
    public static int retryAlertPositive = R.string.add_money_retry_alert_positive;
    public static int retryAlertTitle = R.string.add_money_retry_alert_title;
    public static int secondaryCta = R.string.add_money_secondary_cta;
    /**
     * The schedule setup screen uses four texts: a title, a subtitle, an amount label and a
     * frequency label.
     */
    public static int setScheduleAmountLabel = R.string.add_money_set_schedule_amount_label;
    public static int setScheduleFrequencyLabel = R.string.add_money_set_schedule_frequency_label;
    public static int setScheduleSubtitle = R.string.add_money_set_schedule_subtitle;
    public static int setScheduleTitle = R.string.add_money_set_schedule_title;
    public static int sourceNameFormat = R.string.add_money_source_name_format;
    /**
     * Titles and bodies come in pairs for the few-days, instant ACH and next-day ACH cases.
     * Processing has one title and three bodies (ACH, delayed ACH and generic), and
     * success_instant_title has no matching body field.
     */
    public static int success_cta = R.string.add_money_success_cta;
    public static int success_few_days_ach_body = R.string.add_money_success_few_days_ach_body;
    public static int success_few_days_ach_title = R.string.add_money_success_few_days_ach_title;
    public static int success_instant_ach_body = R.string.add_money_success_instant_ach_body;
    public static int success_instant_ach_title = R.string.add_money_success_instant_ach_title;
    public static int success_instant_title = R.string.add_money_success_instant_title;
    public static int success_next_day_ach_body = R.string.add_money_success_next_day_ach_body;
    public static int success_next_day_ach_title = R.string.add_money_success_next_day_ach_title;
    public static int success_processing_ach_body = R.string.add_money_success_processing_ach_body;
    public static int success_processing_delayed_ach_body = R.string.add_money_success_processing_delayed_ach_body;
    public static int success_processing_generic_body = R.string.add_money_success_processing_generic_body;
    public static int success_processing_title = R.string.add_money_success_processing_title;
    /**
     * The summary labels cover five rows: amount, availability, destination, frequency and source.
     */
    public static int summaryAmountLabel = R.string.add_money_summary_amount_label;
    public static int summaryAvailabilityLabel = R.string.add_money_summary_availability_label;
    public static int summaryDestinationLabel = R.string.add_money_summary_destination_label;
    public static int summaryFrequencyLabel = R.string.add_money_summary_frequency_label;
    public static int summarySourceLabel = R.string.add_money_summary_source_label;
    public static int tooltipLearnMore = R.string.add_money_tooltip_learn_more;
    /**
     * This header is used for destinations that cannot be chosen, alongside the regular
     * destinationsHeader.
     */
    public static int unavailableDestinationsHeader = R.string.add_money_unavailable_destinations_header;
}
