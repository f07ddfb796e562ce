/*
 * Collects string resource ids for the signup screens as public static int fields in two forms:
 * numbered fields holding literal ids, and named fields copied from R.string when the class
 * initialises. No field is final, so readers fetch the current value at run time, and an
 * assignment anywhere changes what every later reader sees. A caller that stored a value earlier
 * keeps the old id. The named fields follow whatever R.string holds at initialisation, while the
 * literal ones never change on their own.
 */
package com.velvomex.features.onboarding.signup.main;

/** String resource ids of the signup screens. */
public abstract class StringIds {
    /**
     * The numbered fields are literals with no link to R, so they keep these exact values
     * regardless of what the named R.string fields below resolve to.
     */
    public static int stringId1 = 2132023988;
    public static int stringId2 = 2132023989;
    /**
     * The numbering is not contiguous in value: stringId2 is 2132023989 but stringId3 is
     * 2132023992, so an id cannot be derived from its neighbour by adding one.
     */
    public static int stringId3 = 2132023992;
    public static int stringId4 = 2132024026;
    public static int stringId5 = 2132024027;
    public static int stringId6 = 2132024028;
    public static int stringId7 = 2132024029;
    public static int stringId8 = 2132024031;
    public static int stringId9 = 2132024032;
    public static int stringId10 = 2132024033;
    public static int stringId11 = 2132024034;
    public static int stringId12 = 2132024036;
    public static int stringId13 = 2132024037;
    public static int stringId14 = 2132024038;
    public static int stringId15 = 2132024039;
    public static int stringId16 = 2132024040;
    public static int stringId17 = 2132024041;
    public static int stringId18 = 2132024042;
    public static int stringId19 = 2132024061;
    public static int stringId20 = 2132024062;
    public static int stringId21 = 2132024063;
    public static int stringId22 = 2132024064;
    public static int stringId23 = 2132024065;
    public static int stringId24 = 2132024066;
    public static int stringId25 = 2132024067;
    public static int stringId26 = 2132024068;
    public static int stringId27 = 2132024069;
    public static int stringId28 = 2132024070;
    public static int stringId29 = 2132024071;
    public static int stringId30 = 2132024072;
    public static int stringId31 = 2132024075;
    public static int stringId32 = 2132024076;
    public static int stringId33 = 2132024077;
    public static int stringId34 = 2132024078;
    public static int stringId35 = 2132024079;

    /**
     * Named ids, as their readers name them.
     */
    public static int NEXT_STEPS_IN_THE_APP = R.string.next_steps_in_the_app;
    public static int NOT_NOW = R.string.not_now;
    public static int OPEN_ACCOUNT = R.string.open_account;
    public static int OPEN_INDIVIDUAL_RETIREMENT_ACCOUNT_AND_FUND = R.string.open_individual_retirement_account_and_fund;
    public static int STR_FINRA_QUESTIONS_TITLE = R.string.str_finra_questions_title;
    public static int STR_FINRA_QUESTION_SUBTITLE = R.string.str_finra_question_subtitle;
    public static int STR_NONE_APPLY = R.string.str_none_apply;
    public static int STR_QUESTION_RESP_NO = R.string.str_question_resp_no;
    public static int STR_QUESTION_RESP_YES = R.string.str_question_resp_yes;
    public static int STR_QUESTION_TRUSTED_DESC = R.string.str_question_trusted_desc;
    public static int STR_QUESTION_TRUSTED_TITLE = R.string.str_question_trusted_title;
    public static int STR_URL_1 = R.string.str_url_1;
    public static int STR_URL_2 = R.string.str_url_2;
    public static int STR_URL_3 = R.string.str_url_3;
    public static int STR_URL_4 = R.string.str_url_4;
    public static int STR_URL_5 = R.string.str_url_5;
    public static int TRUSTED_CONTACT_TOOL_TIP_BODY = R.string.trusted_contact_tool_tip_body;
    public static int TRUSTED_CONTACT_TOOL_TIP_TITLE = R.string.trusted_contact_tool_tip_title;
    /**
     * The camelCase names from here on are resolved exactly like the uppercase ones above; letter
     * case in a name carries no difference in how its value is set.
     */
    public static int emailHint = R.string.email_hint;
    public static int emailLabel = R.string.email_label;
    public static int firstNameHint = R.string.first_name_hint;
    public static int firstNameLabel = R.string.first_name_label;
    public static int lastNameHint = R.string.last_name_hint;
    public static int lastNameLabel = R.string.last_name_label;
    public static int primaryActionPath = R.string.primary_action_path;
    public static int primaryActionTitle = R.string.primary_action_title;
    public static int restrictedBody = R.string.restricted_body;
    public static int restrictedScreenName = R.string.restricted_screen_name;
    public static int restrictedTitle = R.string.restricted_title;
    public static int secondaryActionPath = R.string.secondary_action_path;
    public static int secondaryActionTitle = R.string.secondary_action_title;
    public static int signupSubtitle = R.string.signup_subtitle;
    public static int signupTitle = R.string.signup_title;

    // holder names: names its callers read, each on a resource of its own
    public static int errorIdPinRetry = R.string.signup_string_ids_error_id_pin_retry;
    /**
     * Like every other field here, these can be reassigned, and a caller that cached one keeps
     * whatever id it read at that moment.
     */
    public static int titleIdConfirmPin = R.string.signup_string_ids_title_id_confirm_pin;
    public static int titleIdPinMismatch = R.string.signup_string_ids_title_id_pin_mismatch;
    public static int titleIdPin = R.string.signup_string_ids_title_id_pin;
}
