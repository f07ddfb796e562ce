/*
 * Maps the names callers use to string resource ids. The fields are public static but not final,
 * so Java callers read them at run time instead of inlining them. Code can also reassign them,
 * which changes every later lookup.
 */
package com.velvomex.base.resources;

/**
 * Strings of the base screens (frequencies, account titles, errors), under the names their callers use.
 */
public abstract class BaseStrings {

    /**
     * The three frequency strings and the buy-now button keep upper-case names. The rest are in
     * camel or snake case, as their callers spell them.
     */
    public static int BIWEEKLY_FREQUENCY = R.string.biweekly_frequency;
    public static int CREATE_SCHEDULE_ACTIVITY_BUY_NOW_BUTTON = R.string.create_schedule_activity_buy_now_button;
    public static int MONTHLY_FREQUENCY = R.string.monthly_frequency;
    public static int WEEKLY_FREQUENCY = R.string.weekly_frequency;
    public static int button_learn_more = R.string.button_learn_more;
    public static int ctaLinkText = R.string.cta_link_text;
    public static int disclosureLink = R.string.disclosure_link;
    public static int editLabel = R.string.edit_label;
    public static int error = R.string.error;
    public static int errorMessage = R.string.error_message;
    public static int footerText = R.string.footer_text;
    public static int frequencyTitle = R.string.frequency_title;
    public static int genericNetworkError = R.string.generic_network_error;
    public static int microDepositNameSubtitle = R.string.micro_deposit_name_subtitle;
    public static int rothIraTitle = R.string.roth_ira_title;
    public static int selectStateTitle = R.string.select_state_title;
    public static int traditionalIraTitle = R.string.traditional_ira_title;
}
