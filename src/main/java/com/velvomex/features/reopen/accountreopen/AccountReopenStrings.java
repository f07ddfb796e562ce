/*
 * Static string resource ids for the account reopen feature, in two groups. Twenty numbered fields
 * hold literal ids, and nine named fields take their values from named string entries. Every field
 * is public and non-final, so a reassignment is seen by every reader of the class.
 */
package com.velvomex.features.reopen.accountreopen;

/**
 * String resource ids for this feature
 */
public abstract class AccountReopenStrings {
    /**
     * The twenty numbered ids form one unbroken run, each one more than the last, from string1
     * through string20. A caller can tell them apart only by their number.
     */
    public static int string1 = 2132017245;
    public static int string2 = 2132017246;
    public static int string3 = 2132017247;
    public static int string4 = 2132017248;
    public static int string5 = 2132017249;
    public static int string6 = 2132017250;
    public static int string7 = 2132017251;
    public static int string8 = 2132017252;
    public static int string9 = 2132017253;
    public static int string10 = 2132017254;
    public static int string11 = 2132017255;
    public static int string12 = 2132017256;
    public static int string13 = 2132017257;
    public static int string14 = 2132017258;
    public static int string15 = 2132017259;
    public static int string16 = 2132017260;
    public static int string17 = 2132017261;
    public static int string18 = 2132017262;
    public static int string19 = 2132017263;
    public static int string20 = 2132017264;

    // holder names: names its callers read, each on a resource of its own
    public static int updateUserInformationBody = R.string.account_reopen_strings_update_user_information_body;
    /**
     * The named fields are independent of the numbered run: changing one of the entries they point
     * at leaves string1 through string20 untouched.
     */
    public static int updateUserInformationTitle = R.string.account_reopen_strings_update_user_information_title;
    public static int toolbarTitle = R.string.account_reopen_strings_toolbar_title;
    public static int platformTiersTitle = R.string.account_reopen_strings_platform_tiers_title;
    public static int title = R.string.account_reopen_strings_title;
    public static int whatsNewCtaText = R.string.account_reopen_strings_whats_new_cta_text;
    public static int whatsNewHeaderDescription = R.string.account_reopen_strings_whats_new_header_description;
    public static int whatsNewHeaderTitle = R.string.account_reopen_strings_whats_new_header_title;
    public static int whatsNewInfoTitle = R.string.account_reopen_strings_whats_new_info_title;
}
