/*
 * Exposes string resource IDs as public static int fields that any code can read or reassign,
 * since none is final. stringOne through stringFifteen hold literal values set here, while the
 * fields from confirmBankLinkBody on copy their IDs from the app's R.string class when this class
 * is first initialized.
 */
package com.velvomex.features.autostash.home;

public abstract class AutoStashHomeStringIds {
    /**
     * As plain literals, these values stay exactly as written whatever R.string holds, and callers
     * receive these numbers unchanged.
     */
    public static int stringOne = 2132017495;
    public static int stringTwo = 2132017496;
    public static int stringThree = 2132017497;
    public static int stringFour = 2132017498;
    public static int stringFive = 2132017499;
    public static int stringSix = 2132017506;
    public static int stringSeven = 2132017510;
    public static int stringEight = 2132017511;
    public static int stringNine = 2132017512;
    public static int stringTen = 2132017523;
    public static int stringEleven = 2132017530;
    public static int stringTwelve = 2132017534;
    public static int stringThirteen = 2132017535;
    public static int stringFourteen = 2132017536;
    public static int stringFifteen = 2132017553;
    // auto-saving: the home banner, manage cells and schedule cells
    public static int confirmBankLinkBody = com.velvomex.app.R.string.auto_stash_home_string_ids_confirm_bank_link_body;
    public static int confirmBankLinkCta = com.velvomex.app.R.string.auto_stash_home_string_ids_confirm_bank_link_cta;
    public static int confirmBankLinkTitle = com.velvomex.app.R.string.auto_stash_home_string_ids_confirm_bank_link_title;
    public static int accountOffSubtitle = com.velvomex.app.R.string.auto_stash_home_string_ids_account_off_subtitle;
    public static int manageTitle = com.velvomex.app.R.string.auto_stash_home_string_ids_manage_title;
    public static int allocationCount = com.velvomex.app.R.string.auto_stash_home_string_ids_allocation_count;
    public static int emptyAmount = com.velvomex.app.R.string.auto_stash_home_string_ids_empty_amount;
    public static int emptyScheduleTitle = com.velvomex.app.R.string.auto_stash_home_string_ids_empty_schedule_title;
    public static int exploreCta = com.velvomex.app.R.string.auto_stash_home_string_ids_explore_cta;
    public static int exploreSubtitle = com.velvomex.app.R.string.auto_stash_home_string_ids_explore_subtitle;
    public static int exploreTitle = com.velvomex.app.R.string.auto_stash_home_string_ids_explore_title;
    public static int portfolioCashSubtitle = com.velvomex.app.R.string.auto_stash_home_string_ids_portfolio_cash_subtitle;
    public static int portfolioCashTitle = com.velvomex.app.R.string.auto_stash_home_string_ids_portfolio_cash_title;
    /**
     * Like every field here, totalAmountLabel is a resource ID, not text; turning it into a string
     * still needs a Context or Resources lookup.
     */
    public static int totalAmountLabel = com.velvomex.app.R.string.auto_stash_home_string_ids_total_amount_label;
}
