/*
 * Holds string resource IDs for the account signup flow in public static int fields. The nine
 * numbered fields are set from literal values, and the named fields are set from R.string fields
 * when the class initializes. None of the fields is final, so any code can reassign them. They are
 * also not compile-time constants, so they cannot serve as switch case labels.
 */
package com.velvomex.flows.accountsignup;

public abstract class AccountSignupStrings {
    /**
     * The values here rise by exactly one from each field to the next.
     */
    public static int accountSignupString1 = 2132017236;
    public static int accountSignupString2 = 2132017237;
    public static int accountSignupString3 = 2132017238;
    public static int accountSignupString4 = 2132017239;
    public static int accountSignupString5 = 2132017240;
    public static int accountSignupString6 = 2132017241;
    public static int accountSignupString7 = 2132017242;
    public static int accountSignupString8 = 2132017243;
    public static int accountSignupString9 = 2132017244;

    // smartsignup: the names its factories read
    public static int agreementsHeader = R.string.account_signup_strings_agreements_header;
    /**
     * Each field copies its int value once, at class initialization. After that, reassigning one
     * of these fields leaves the R.string source unchanged, and the two values no longer need to
     * match.
     */
    public static int agreementsTitle = R.string.account_signup_strings_agreements_title;
    public static int noTierSelectedSubtitle = R.string.account_signup_strings_no_tier_selected_subtitle;
    public static int noTierSubtitle = R.string.account_signup_strings_no_tier_subtitle;
    public static int tierSelectedSubtitle = R.string.account_signup_strings_tier_selected_subtitle;
    public static int tierSubtitle = R.string.account_signup_strings_tier_subtitle;
    public static int agreementsAccordionTitle = R.string.account_signup_strings_agreements_accordion_title;
    public static int createAccountEsigTitle = R.string.account_signup_strings_create_account_esig_title;
    public static int tierDescription = R.string.account_signup_strings_tier_description;
    public static int tierDescriptionExpanded = R.string.account_signup_strings_tier_description_expanded;
    public static int tierDescriptionNoTier = R.string.account_signup_strings_tier_description_no_tier;
    public static int tierDescriptionNoTierExpanded = R.string.account_signup_strings_tier_description_no_tier_expanded;
    public static int tierPrice = R.string.account_signup_strings_tier_price;
    public static int tierSelectionSubtitle = R.string.account_signup_strings_tier_selection_subtitle;
    public static int tierSelectionTitle = R.string.account_signup_strings_tier_selection_title;
    public static int tierPriceSubtitle = R.string.account_signup_strings_tier_price_subtitle;
    public static int tierSelectionFooter = R.string.account_signup_strings_tier_selection_footer;
}
