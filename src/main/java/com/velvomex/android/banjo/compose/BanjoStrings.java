package com.velvomex.android.banjo.compose;

/**
 * String resource ids of the banjo compose labels, by the names their readers use; each is the
 * string resource of the same name. The fields are not final, as in the module's other id tables.
 */
public abstract class BanjoStrings {
    public static int account_label_five = R.string.account_label_five;
    public static int account_label_four = R.string.account_label_four;
    public static int account_label_one = R.string.account_label_one;
    public static int account_label_seven = R.string.account_label_seven;
    public static int account_label_six = R.string.account_label_six;
    public static int account_label_three = R.string.account_label_three;
    public static int account_label_two = R.string.account_label_two;
    public static int amount_label_five = R.string.amount_label_five;
    public static int amount_label_four = R.string.amount_label_four;
    public static int amount_label_one = R.string.amount_label_one;
    public static int amount_label_seven = R.string.amount_label_seven;
    public static int amount_label_six = R.string.amount_label_six;
    public static int amount_label_two = R.string.amount_label_two;
    public static int cancel_date_text = R.string.cancel_date_text;
    public static int citation_text_four = R.string.citation_text_four;
    public static int citation_text_one = R.string.citation_text_one;
    public static int citation_text_three = R.string.citation_text_three;
    public static int citation_text_two = R.string.citation_text_two;
    public static int common_label_eight = R.string.common_label_eight;
    public static int common_label_five = R.string.common_label_five;
    public static int common_label_four = R.string.common_label_four;
    public static int common_label_nine = R.string.common_label_nine;
    public static int common_label_one = R.string.common_label_one;
    public static int common_label_seven = R.string.common_label_seven;
    public static int common_label_six = R.string.common_label_six;
    public static int common_label_three = R.string.common_label_three;
    public static int common_label_two = R.string.common_label_two;
    public static int get_recommendations_text = R.string.get_recommendations_text;
    public static int investment_ticker_text = R.string.investment_ticker_text;
    public static int profile_label_one = R.string.profile_label_one;
    public static int profile_label_three = R.string.profile_label_three;
    public static int profile_label_two = R.string.profile_label_two;
    public static int settings_label_five = R.string.settings_label_five;
    public static int settings_label_four = R.string.settings_label_four;
    public static int settings_label_one = R.string.settings_label_one;
    public static int settings_label_three = R.string.settings_label_three;
    public static int settings_label_two = R.string.settings_label_two;
    public static int transaction_amount_text = R.string.transaction_amount_text;
    public static int transaction_label_eight = R.string.transaction_label_eight;
    public static int transaction_label_five = R.string.transaction_label_five;
    public static int transaction_label_four = R.string.transaction_label_four;
    public static int transaction_label_nine = R.string.transaction_label_nine;
    public static int transaction_label_one = R.string.transaction_label_one;
    public static int transaction_label_seven = R.string.transaction_label_seven;
    public static int transaction_label_six = R.string.transaction_label_six;
    public static int transaction_label_three = R.string.transaction_label_three;
    public static int transaction_label_two = R.string.transaction_label_two;
}
