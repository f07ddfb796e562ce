/*
 * Declares the single submitForm callback and string keys that name a form field's settings, such
 * as its title, value, error state, input kind, character limit and picker values.
 */
package com.velvomex.widgets.resizingedittext;

public interface ResizingEditTextListInterface {
    void submitForm();

    /**
     * Interface fields are implicitly public, static and final, so these are shared constants, and
     * each key's value is its own name.
     */
    static String TITLE_KEY = "TITLE_KEY";
    static String DATA_KEY = "DATA_KEY";
    static String PLACEHOLDER = "PLACEHOLDER";
    static String VALUE_KEY = "VALUE_KEY";
    static String IS_ERROR_KEY = "IS_ERROR_KEY";
    static String IS_DATE_FIELD_KEY = "IS_DATE_FIELD_KEY";
    static String IS_EMAIL_FIELD_KEY = "IS_EMAIL_FIELD_KEY";
    static String IS_NUMERIC_FIELD_KEY = "IS_NUMERIC_FIELD_KEY";
    static String IS_SSN_FIELD_KEY = "IS_SSN_FIELD_KEY";
    static String IS_PHONE_FIELD_KEY = "IS_PHONE_FIELD_KEY";
    static String SECURE_TEXT_ENTRY_KEY = "SECURE_TEXT_ENTRY_KEY";
    static String CONSTANT_HEIGHT = "CONSTANT_HEIGHT";
    static String AUTO_CAP_FIRST_LETTER = "AUTO_CAP_FIRST_LETTER";
    static String HAS_BOTTOM_LINE = "HAS_BOTTOM_LINE";
    static String PICKER_VALUES_KEY = "PICKER_VALUES_KEY";
    static String SHOWHIDE_FOOTER = "SHOWHIDE_FOOTER";
    static String CHARACTER_LIMIT_KEY = "CHARACTER_LIMIT_KEY";
    static String IS_DOB = "IS_DOB";
    static String SHOW_TITLE_FOR_INITIAL_PLACEHOLDER = "SHOW_TITLE_FOR_INITIAL_PLACEHOLDER";
}
