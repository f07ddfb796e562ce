/*
 * Maps names to Android string resource ids for the money movement screens. The lettered fields
 * hold numeric literals in a lower block and an upper block, where most letters also have a second
 * field ending in 0. The remaining fields read the R class of this same package, because R is used
 * unqualified with no import. Every field is a non-final static int, so its value is read at run
 * time and cannot serve as a switch case label. An assignment from any class changes the value for
 * every reader. Being abstract only keeps the class from being instantiated directly.
 */
package com.velvomex.flows.moneymovement;

/**
 * String resources used by the money movement UI.
 */
public abstract class MoneyMovementStrings {

    // lower
    public static int stringLowerA = 2132023775;
    /**
     * The 0 companion is a separate field with its own number, so changing stringLowerA leaves
     * this field unchanged. Every lower letter from A to Z has such a companion.
     */
    public static int stringLowerA0 = 2132023829;
    public static int stringLowerB = 2132023776;
    public static int stringLowerB0 = 2132023830;
    public static int stringLowerC = 2132023777;
    public static int stringLowerC0 = 2132023831;
    public static int stringLowerD = 2132023778;
    public static int stringLowerD0 = 2132023832;
    public static int stringLowerE = 2132023779;
    public static int stringLowerE0 = 2132023833;
    public static int stringLowerF = 2132023780;
    public static int stringLowerF0 = 2132023834;
    public static int stringLowerG = 2132023783;
    public static int stringLowerG0 = 2132023835;
    public static int stringLowerH = 2132023784;
    public static int stringLowerH0 = 2132023836;
    public static int stringLowerI = 2132023785;
    public static int stringLowerI0 = 2132023837;
    public static int stringLowerJ = 2132023786;
    public static int stringLowerJ0 = 2132023838;
    public static int stringLowerK = 2132023787;
    public static int stringLowerK0 = 2132023839;
    public static int stringLowerL = 2132023788;
    public static int stringLowerL0 = 2132023840;
    public static int stringLowerM = 2132023789;
    public static int stringLowerM0 = 2132023841;
    /**
     * No two lettered fields in this class share a number, so a value seen at run time maps back
     * to exactly one of them. A new lettered entry needs a number distinct from all of these.
     */
    public static int stringLowerN = 2132023790;
    public static int stringLowerN0 = 2132023842;
    public static int stringLowerO = 2132023791;
    public static int stringLowerO0 = 2132023843;
    public static int stringLowerP = 2132023792;
    public static int stringLowerP0 = 2132023844;
    public static int stringLowerQ = 2132023793;
    public static int stringLowerQ0 = 2132023845;
    public static int stringLowerR = 2132023794;
    public static int stringLowerR0 = 2132023846;
    public static int stringLowerS = 2132023795;
    public static int stringLowerS0 = 2132023847;
    public static int stringLowerT = 2132023796;
    public static int stringLowerT0 = 2132023848;
    public static int stringLowerU = 2132023797;
    public static int stringLowerU0 = 2132023849;
    public static int stringLowerV = 2132023798;
    public static int stringLowerV0 = 2132023850;
    public static int stringLowerW = 2132023799;
    public static int stringLowerW0 = 2132023851;
    public static int stringLowerX = 2132023800;
    public static int stringLowerX0 = 2132023852;
    public static int stringLowerY = 2132023801;
    public static int stringLowerY0 = 2132023853;
    public static int stringLowerZ = 2132023802;
    /**
     * This ends the lower block. The upper block below covers the same letters but not all of
     * their 0 companions.
     */
    public static int stringLowerZ0 = 2132023854;

    // upper

    public static int stringUpperA = 2132023803;
    /**
     * Upper 0 companions exist only for the letters A through N.
     */
    public static int stringUpperA0 = 2132023855;
    public static int stringUpperB = 2132023804;
    public static int stringUpperB0 = 2132023856;
    public static int stringUpperC = 2132023805;
    public static int stringUpperC0 = 2132023857;
    public static int stringUpperD = 2132023806;
    public static int stringUpperD0 = 2132023858;
    public static int stringUpperE = 2132023807;
    public static int stringUpperE0 = 2132023859;
    public static int stringUpperF = 2132023808;
    public static int stringUpperF0 = 2132023860;
    public static int stringUpperG = 2132023809;
    public static int stringUpperG0 = 2132023861;
    public static int stringUpperH = 2132023810;
    public static int stringUpperH0 = 2132023862;
    public static int stringUpperI = 2132023811;
    public static int stringUpperI0 = 2132023863;
    public static int stringUpperJ = 2132023812;
    public static int stringUpperJ0 = 2132023864;
    public static int stringUpperK = 2132023813;
    public static int stringUpperK0 = 2132023865;
    public static int stringUpperL = 2132023814;
    public static int stringUpperL0 = 2132023866;
    public static int stringUpperM = 2132023815;
    public static int stringUpperM0 = 2132023867;
    public static int stringUpperN = 2132023816;
    public static int stringUpperN0 = 2132023868;
    /**
     * From O to Z the upper block has plain fields only, so a reference such as stringUpperO0 does
     * not compile.
     */
    public static int stringUpperO = 2132023817;
    public static int stringUpperP = 2132023818;
    public static int stringUpperQ = 2132023819;
    public static int stringUpperR = 2132023820;
    public static int stringUpperS = 2132023821;
    public static int stringUpperT = 2132023822;
    public static int stringUpperU = 2132023823;
    public static int stringUpperV = 2132023824;
    public static int stringUpperW = 2132023825;
    public static int stringUpperX = 2132023826;
    public static int stringUpperY = 2132023827;
    /**
     * This is the last numeric field. Every field after it resolves through R.string instead of a
     * literal.
     */
    public static int stringUpperZ = 2132023828;

    // money movement v1: the names its cell, toolbar and form factories, success presenter and string provider read
    public static int COMPLETED_SUCCESS_TITLE = R.string.money_movement_strings_completed_success_title;
    /**
     * Each field from here names an entry in this package's R.string. Renaming or deleting that
     * string resource therefore breaks compilation at the matching line instead of failing at run
     * time.
     */
    public static int DISMISS_SECONDARY_CTA_TEXT = R.string.money_movement_strings_dismiss_secondary_cta_text;
    public static int EXTERNAL_DEBIT_INITIATED_TITLE = R.string.money_movement_strings_external_debit_initiated_title;
    public static int EXTERNAL_DEBIT_NEXT_TRANSFER_TEXT = R.string.money_movement_strings_external_debit_next_transfer_text;
    public static int EXTERNAL_DEBIT_SUCCESS_TITLE = R.string.money_movement_strings_external_debit_success_title;
    public static int FAILED_STATUS = R.string.money_movement_strings_failed_status;
    /**
     * This field and NEXT_PAYMENT_EXPECTED_ALT point at two separate resources. Nothing here links
     * them, so the caller chooses which one to read.
     */
    public static int NEXT_PAYMENT_EXPECTED = R.string.money_movement_strings_next_payment_expected;
    public static int NEXT_PAYMENT_EXPECTED_ALT = R.string.money_movement_strings_next_payment_expected_alt;
    public static int NEXT_STASH_RUN_TEXT = R.string.money_movement_strings_next_stash_run_text;
    public static int ONE_TIME_ADD_CASH_TEXT = R.string.money_movement_strings_one_time_add_cash_text;
    /**
     * The plain and WITH_FEE cell fields are separate resources, and nothing in this class picks
     * between them.
     */
    public static int ONE_TIME_INSTANT_TRANSFER_CELL = R.string.money_movement_strings_one_time_instant_transfer_cell;
    public static int ONE_TIME_INSTANT_TRANSFER_WITH_FEE_CELL = R.string.money_movement_strings_one_time_instant_transfer_with_fee_cell;
    public static int OPTIONAL_SECONDARY_CTA_TEXT = R.string.money_movement_strings_optional_secondary_cta_text;
    public static int PENDING_SUCCESS_TITLE = R.string.money_movement_strings_pending_success_title;
    /**
     * This field is paired with the _ALT field below in the same way as NEXT_PAYMENT_EXPECTED.
     */
    public static int PENDING_TRANSFER_EXPECTED = R.string.money_movement_strings_pending_transfer_expected;
    public static int PENDING_TRANSFER_EXPECTED_ALT = R.string.money_movement_strings_pending_transfer_expected_alt;
    public static int PENDING_TRANSFER_STATUS = R.string.money_movement_strings_pending_transfer_status;
    public static int RECURRING_ADD_CASH_TEXT = R.string.money_movement_strings_recurring_add_cash_text;
    public static int RECURRING_TRANSFER_TEXT = R.string.money_movement_strings_recurring_transfer_text;
    public static int SCHEDULED_STATUS = R.string.money_movement_strings_scheduled_status;
    public static int TRANSFER_COMPLETED_TITLE = R.string.money_movement_strings_transfer_completed_title;
    public static int TRANSFER_DATE_DISCRETE = R.string.money_movement_strings_transfer_date_discrete;
    public static int TRANSFER_FAILED_TEXT = R.string.money_movement_strings_transfer_failed_text;
    public static int TRANSFER_FAILED_TITLE = R.string.money_movement_strings_transfer_failed_title;
    public static int TRANSFER_FAILED_WITH_ACTION_REQUIRED = R.string.money_movement_strings_transfer_failed_with_action_required;
    public static int TRANSFER_INITIATED = R.string.money_movement_strings_transfer_initiated;
    public static int TRANSFER_INSTANT = R.string.money_movement_strings_transfer_instant;
    public static int TRANSFER_NO_FEE = R.string.money_movement_strings_transfer_no_fee;
    public static int TRANSFER_SCHEDULED_LENGTHEN_LOG_RUN = R.string.money_movement_strings_transfer_scheduled_lengthen_log_run;
    public static int TRANSFER_SCHEDULED_TITLE = R.string.money_movement_strings_transfer_scheduled_title;
    public static int TRANSFER_TIMESTAMP = R.string.money_movement_strings_transfer_timestamp;
    public static int VISA_DISCLOSURE_TEXT = R.string.money_movement_strings_visa_disclosure_text;
    /**
     * Three toolbar titles follow. Each is an independent resource id with no shared fallback
     * among them.
     */
    public static int TOOLBAR_TITLE_ADD_CASH_SUCCESS = R.string.money_movement_strings_toolbar_title_add_cash_success;
    public static int TOOLBAR_TITLE_DEPOSIT_SUCCESS = R.string.money_movement_strings_toolbar_title_deposit_success;
    public static int TOOLBAR_TITLE_SPEND_SUCCESS = R.string.money_movement_strings_toolbar_title_spend_success;
    /**
     * From here the names switch to camel case. Naming style has no effect on lookup; only the
     * R.string entry on the right decides the value.
     */
    public static int accountPicker = R.string.money_movement_strings_account_picker;
    public static int addCashCta = R.string.money_movement_strings_add_cash_cta;
    public static int addCashCtaWithNext = R.string.money_movement_strings_add_cash_cta_with_next;
    public static int cashAccountsDisplayFormat = R.string.money_movement_strings_cash_accounts_display_format;
    /**
     * This field and the next form a plain and Recurring pair, as do scheduledCtaScheduler and
     * scheduledCtaSchedulerRecurring. Each name points at its own resource.
     */
    public static int continueCtaScheduler = R.string.money_movement_strings_continue_cta_scheduler;
    public static int continueCtaSchedulerRecurring = R.string.money_movement_strings_continue_cta_scheduler_recurring;
    public static int debitLabelFormat = R.string.money_movement_strings_debit_label_format;
    public static int dismissCta = R.string.money_movement_strings_dismiss_cta;
    public static int funding = R.string.money_movement_strings_funding;
    public static int headerFromLabel = R.string.money_movement_strings_header_from_label;
    public static int headerToLabel = R.string.money_movement_strings_header_to_label;
    public static int manage = R.string.money_movement_strings_manage;
    /**
     * processingTime and processingTimeLink, like schedulerTiming and schedulerTimingLink, are
     * separate resources, so a caller that shows both has to read each one.
     */
    public static int processingTime = R.string.money_movement_strings_processing_time;
    public static int processingTimeLink = R.string.money_movement_strings_processing_time_link;
    public static int review = R.string.money_movement_strings_review;
    public static int scheduledCtaScheduler = R.string.money_movement_strings_scheduled_cta_scheduler;
    public static int scheduledCtaSchedulerRecurring = R.string.money_movement_strings_scheduled_cta_scheduler_recurring;
    public static int schedulerTiming = R.string.money_movement_strings_scheduler_timing;
    public static int schedulerTimingLink = R.string.money_movement_strings_scheduler_timing_link;
    public static int selectSourceLabel = R.string.money_movement_strings_select_source_label;
    public static int transferFailedButtonTitle = R.string.money_movement_strings_transfer_failed_button_title;
    public static int transferPending = R.string.money_movement_strings_transfer_pending;
    /**
     * Java field names are case-sensitive, so callers must write
     * MoneyMovementStrings.ManageRecurring exactly as spelled here.
     */
    public static int ManageRecurring = R.string.money_movement_strings_manage_recurring;
    /**
     * This field holds a string resource id, unlike MoneyMovementIds.primaryText, which holds a
     * view id. Passing one where the other is expected still compiles because both are int.
     */
    public static int primaryText = R.string.money_movement_strings_primary_text;
    public static int secondaryText = R.string.money_movement_strings_secondary_text;
    public static int actionText = R.string.money_movement_strings_action_text;
}
