/*
 * Static string resource ids for the questionnaire feature. The first group is thirteen numbered
 * fields with literal ids. The second group is named risk-level fields that take their values from
 * named string entries.
 */
package com.velvomex.features.profile.questionnaire;

/**
 * String resource ids for this feature
 */
public abstract class QuestionnaireStrings {
    /**
     * The thirteen numbered ids run consecutively, each one more than the last, so a caller can
     * tell them apart only by their number.
     */
    public static int string1 = 2132024510;
    public static int string2 = 2132024511;
    public static int string3 = 2132024512;
    public static int string4 = 2132024513;
    public static int string5 = 2132024514;
    public static int string6 = 2132024515;
    public static int string7 = 2132024516;
    public static int string8 = 2132024517;
    public static int string9 = 2132024518;
    public static int string10 = 2132024519;
    public static int string11 = 2132024520;
    public static int string12 = 2132024521;
    public static int string13 = 2132024522;
    /**
     * From here on, each field takes its value from a named risk_level entry instead of a literal
     * number. Every field in the class is a public non-final static, so assigning one changes it
     * for every reader.
     */
    public static int CONFIRM_TITLE = R.string.risk_level_confirm_title;
    public static int CONFIRM_BODY = R.string.risk_level_confirm_body;
    public static int CHECKED_BODY = R.string.risk_level_checked_body;
    public static int UNCHECKED_BODY = R.string.risk_level_unchecked_body;
    public static int CHECKBOX_LABEL = R.string.risk_level_checkbox_label;
    public static int CONFIRM_BUTTON = R.string.risk_level_confirm_button;
    public static int SUCCESS_TITLE = R.string.risk_level_success_title;
    public static int SUCCESS_BODY = R.string.risk_level_success_body;
    public static int SUCCESS_BUTTON = R.string.risk_level_success_button;
    public static int ERROR_TITLE = R.string.risk_level_error_title;
    public static int ERROR_BODY = R.string.risk_level_error_body;
    public static int ERROR_BUTTON = R.string.risk_level_error_button;
    public static int EMPTY_MESSAGE = R.string.risk_level_empty_message;
}
