/*
 * Maps the names callers use to shared string resource ids, held as static non-final ints that are
 * read at run time. One resource can sit under several names. The names mix upper, camel and snake
 * case, as their callers spell them.
 */
package com.velvomex.base.resources;

/**
 * Strings shared by the screens (errors, calls to action, verification steps), under the names their callers use.
 */
public abstract class CommonStrings {

    public static int DISMISS_CTA_TEXT = R.string.dismiss_cta_text;
    public static int GENERAL_ERROR_TITLE_TEXT = R.string.general_error_title_text;
    /**
     * Day words relative to today, kept under upper-case names.
     */
    public static int TODAY = R.string.today;
    public static int TOMORROW = R.string.tomorrow;
    public static int actionButtonText = R.string.action_button_text;
    public static int alert_title = R.string.alert_title;
    public static int confirmButtonLabel = R.string.confirm_button_label;
    public static int continueButton = R.string.continue_button;
    public static int ctaText = R.string.cta_text;
    public static int disclosure = R.string.disclosure;
    /**
     * genericErrorMessage and generic_error_message below both hold
     * R.string.generic_error_message. Reassigning one leaves the other pointing at the old id.
     */
    public static int genericErrorMessage = R.string.generic_error_message;
    public static int generic_error_message = R.string.generic_error_message;
    public static int highlightedText = R.string.highlighted_text;
    public static int platformTiersDisclaimer = R.string.platform_tiers_disclaimer;
    public static int primer_title = R.string.primer_title;
    public static int rothIraDefinition = R.string.roth_ira_definition;
    /**
     * The ssnDisclaimer text comes as three separate resources, first to third, and each is
     * resolved on its own.
     */
    public static int ssnDisclaimerFirst = R.string.ssn_disclaimer_first;
    public static int ssnDisclaimerSecond = R.string.ssn_disclaimer_second;
    public static int ssnDisclaimerThird = R.string.ssn_disclaimer_third;
    public static int tooltip_button = R.string.tooltip_button;
    public static int tooltip_title = R.string.tooltip_title;
    public static int traditionalIraDefinition = R.string.traditional_ira_definition;
    /**
     * The verification steps come as title and body pairs for Dob, HomeAddress, Name and Ssn. The
     * Name step adds a secondary body.
     */
    public static int verifyDobBody = R.string.verify_dob_body;
    public static int verifyDobTitle = R.string.verify_dob_title;
    public static int verifyHomeAddressBody = R.string.verify_home_address_body;
    public static int verifyHomeAddressTitle = R.string.verify_home_address_title;
    public static int verifyNameBody = R.string.verify_name_body;
    public static int verifyNameSecondaryBody = R.string.verify_name_secondary_body;
    public static int verifyNameTitle = R.string.verify_name_title;
    public static int verifySsnBody = R.string.verify_ssn_body;
    public static int verifySsnTitle = R.string.verify_ssn_title;

    // smartsignup: the names the managed portfolio sign-up's factories read (as CommonStringIds, a second name for this holder)
    public static int Continue = R.string.common_strings_continue;
    /**
     * Like Continue above, it uses a resource with the common_strings_ prefix.
     */
    public static int TaxDisclosures = R.string.common_strings_tax_disclosures;
}
