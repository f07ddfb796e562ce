/*
 * Collects string resource ids for the transactions screens in two sets of 34 each: stringId1 to
 * stringId34 hold literal ints, and the named fields below copy ids from the app's R.string. Every
 * field is static but not final, so none is a compile-time constant. None can serve as a switch
 * case label, and any code within reach can reassign a value for all readers.
 */
package com.velvomex.features.checking.transactions;

/**
 * String resource ids of the transactions feature.
 */

public abstract class TransactionsStringIds {
    /**
     * Literal ids cannot be computed from an index. They step by one, except that 2132020393 is
     * skipped between stringId3 and stringId4, so a new entry must be copied by value, not
     * inferred.
     */
    public static int stringId1 = 2132020390;
    public static int stringId2 = 2132020391;
    public static int stringId3 = 2132020392;
    public static int stringId4 = 2132020394;
    public static int stringId5 = 2132020395;
    public static int stringId6 = 2132020396;
    public static int stringId7 = 2132020397;
    public static int stringId8 = 2132020398;
    public static int stringId9 = 2132020399;
    public static int stringId10 = 2132020400;
    public static int stringId11 = 2132020401;
    public static int stringId12 = 2132020402;
    public static int stringId13 = 2132020403;
    public static int stringId14 = 2132020404;
    public static int stringId15 = 2132020405;
    public static int stringId16 = 2132020406;
    public static int stringId17 = 2132020407;
    public static int stringId18 = 2132020408;
    public static int stringId19 = 2132020409;
    public static int stringId20 = 2132020410;
    public static int stringId21 = 2132020411;
    public static int stringId22 = 2132020412;
    public static int stringId23 = 2132020413;
    public static int stringId24 = 2132020414;
    public static int stringId25 = 2132020415;
    public static int stringId26 = 2132020416;
    public static int stringId27 = 2132020417;
    public static int stringId28 = 2132020418;
    public static int stringId29 = 2132020419;
    public static int stringId30 = 2132020420;
    public static int stringId31 = 2132020421;
    /**
     * The run breaks here too: stringId31 is 2132020421 but stringId32 is 2132020424, and
     * stringId33 then jumps to 2132020439.
     */
    public static int stringId32 = 2132020424;
    public static int stringId33 = 2132020439;
    public static int stringId34 = 2132020440;

    // the names the transactions screens read
    public static int statementsTitle = com.velvomex.app.R.string.transactions_statements_title;
    /**
     * The named fields follow R.string and the literals above stay fixed. The two sets have equal
     * size, but nothing here pairs a literal with a name.
     */
    public static int statementsSubtitle = com.velvomex.app.R.string.transactions_statements_subtitle;
    public static int transactionsTitle = com.velvomex.app.R.string.transactions_title;
    public static int transactionDetailsTitle = com.velvomex.app.R.string.transaction_details_title;
    public static int frontImageTitle = com.velvomex.app.R.string.transaction_front_image_title;
    public static int backImageTitle = com.velvomex.app.R.string.transaction_back_image_title;
    public static int categoryPickerTitle = com.velvomex.app.R.string.transaction_category_picker_title;
    public static int statusCompletedOn = com.velvomex.app.R.string.transaction_status_completed_on;
    /**
     * The plain, today, tomorrow and unknown settlement-date ids are four separate fields, and the
     * code that reads them must choose one for a given date.
     */
    public static int settlementDate = com.velvomex.app.R.string.transaction_settlement_date;
    public static int settlementDateToday = com.velvomex.app.R.string.transaction_settlement_date_today;
    public static int settlementDateTomorrow = com.velvomex.app.R.string.transaction_settlement_date_tomorrow;
    public static int settlementDateUnknown = com.velvomex.app.R.string.transaction_settlement_date_unknown;
    public static int stockBackComplete = com.velvomex.app.R.string.transaction_stock_back_complete;
    public static int stockBackPending = com.velvomex.app.R.string.transaction_stock_back_pending;
    public static int stockBackCta = com.velvomex.app.R.string.transaction_stock_back_cta;
    public static int ctaButton = com.velvomex.app.R.string.transaction_cta_button;
    public static int ctaSheetTitle = com.velvomex.app.R.string.transaction_cta_sheet_title;
    public static int ctaSheetBody = com.velvomex.app.R.string.transaction_cta_sheet_body;
    public static int ctaSheetPrimaryCta = com.velvomex.app.R.string.transaction_cta_sheet_primary_cta;
    public static int ctaSheetSecondaryCta = com.velvomex.app.R.string.transaction_cta_sheet_secondary_cta;
    /**
     * Both fields hold resource ids of the URL strings, not the URLs themselves, so a reader must
     * resolve them through resources to get the text.
     */
    public static int helpCenterUrl = com.velvomex.app.R.string.transaction_help_center_url;
    public static int helpCenterDevUrl = com.velvomex.app.R.string.transaction_help_center_dev_url;
    /**
     * Twelve status ids follow as unrelated ints with no ordering or lookup, and statusCompletedOn
     * above is separate from them. Code that turns a status into text must map each case to its
     * field itself.
     */
    public static int statusCompleted = com.velvomex.app.R.string.transaction_status_completed;
    public static int statusReversed = com.velvomex.app.R.string.transaction_status_reversed;
    public static int statusDeclined = com.velvomex.app.R.string.transaction_status_declined;
    public static int statusRemoved = com.velvomex.app.R.string.transaction_status_removed;
    public static int statusExpired = com.velvomex.app.R.string.transaction_status_expired;
    public static int statusApproved = com.velvomex.app.R.string.transaction_status_approved;
    public static int statusOnHold = com.velvomex.app.R.string.transaction_status_on_hold;
    public static int statusRejected = com.velvomex.app.R.string.transaction_status_rejected;
    public static int statusCanceled = com.velvomex.app.R.string.transaction_status_canceled;
    public static int statusCleared = com.velvomex.app.R.string.transaction_status_cleared;
    public static int statusUnderReview = com.velvomex.app.R.string.transaction_status_under_review;
    public static int statusDisallowed = com.velvomex.app.R.string.transaction_status_disallowed;
}
