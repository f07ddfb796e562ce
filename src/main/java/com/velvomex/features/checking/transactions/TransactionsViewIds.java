/*
 * Groups view ids for the transactions screens: ten literal numbered ids and ten names taken from
 * the app's R.id, all static non-final ints.
 */
package com.velvomex.features.checking.transactions;

/**
 * View resource ids of the transactions feature.
 */

public abstract class TransactionsViewIds {

    /**
     * The literal ids rise but are not evenly spaced: viewId1 is 2131362174 and viewId2 is
     * 2131362697, so no id can be derived from its index.
     */
    public static int viewId1 = 2131362174;
    public static int viewId2 = 2131362697;
    public static int viewId3 = 2131362817;
    public static int viewId4 = 2131362823;
    public static int viewId5 = 2131362868;
    public static int viewId6 = 2131363101;
    public static int viewId7 = 2131363619;
    public static int viewId8 = 2131363804;
    public static int viewId9 = 2131363846;
    public static int viewId10 = 2131363898;

    // the names the transactions' bindings read
    public static int cardTitle = com.velvomex.app.R.id.transaction_card_title;
    /**
     * Named ids take their values from R.id, so they follow the resource build, unlike the
     * literals above.
     */
    public static int cardIcon = com.velvomex.app.R.id.transaction_card_icon;
    public static int cardSubtitle = com.velvomex.app.R.id.transaction_card_subtitle;
    public static int cardActionButton = com.velvomex.app.R.id.transaction_card_action_button;
    public static int headerTitle = com.velvomex.app.R.id.transaction_header_title;
    public static int headerAmount = com.velvomex.app.R.id.transaction_header_amount;
    public static int headerDate = com.velvomex.app.R.id.transaction_header_date;
    public static int guideline = com.velvomex.app.R.id.transaction_guideline;
    public static int startIcon = com.velvomex.app.R.id.transaction_start_icon;
    public static int endIcon = com.velvomex.app.R.id.transaction_end_icon;
}
