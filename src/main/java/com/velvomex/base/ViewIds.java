/*
 * Maps readable field names onto generated R.id view ids for base screens, the PIN login view and
 * its keypad. The fields are public and not final, so the static initializer copies each value
 * from R. Any code can then reassign a field, and every later reader sees the change.
 */
package com.velvomex.base;

public abstract class ViewIds {
    /**
     * viewIdA to viewIdH carry letters only, so the R.id name on the right is the only guide to
     * which view each one targets.
     */
    public static int viewIdA = R.id.base_container_activity;
    public static int viewIdB = R.id.base_nav_host_fragment;
    public static int viewIdC = R.id.base_progress_indicator;
    public static int viewIdD = R.id.darkTheme;
    public static int viewIdE = R.id.defaultTheme;
    public static int viewIdF = R.id.userDetails;
    public static int viewIdG = R.id.userLocation;
    public static int viewIdH = R.id.viewIdPinInput;
    /**
     * pinLogonView and blurBackground are camelCase forms of their ids, and the six fields below
     * repeat their R.id names exactly.
     */
    public static int pinLogonView = R.id.pin_logon_view;
    public static int blurBackground = R.id.blur_background;
    public static int custom_pin_widget_pin_enter = R.id.custom_pin_widget_pin_enter;
    public static int de_fingerprint_text = R.id.de_fingerprint_text;
    public static int top_text = R.id.top_text;
    public static int fgp_display_display = R.id.fgp_display_display;
    public static int logout_button = R.id.logout_button;
    public static int forgot_your_pin_button = R.id.forgot_your_pin_button;

    // holder names: names its callers read, each on a resource of its own
    public static int pinNumberText = R.id.view_ids_pin_number_text;
    /**
     * Like pinNumberText, each field here reads the id named view_ids_ plus its own name in
     * snake_case, e.g. keypadBackspaceButton maps to view_ids_keypad_backspace_button.
     */
    public static int keypad = R.id.view_ids_keypad;
    public static int pinNumberContainer = R.id.view_ids_pin_number_container;
    public static int pinText = R.id.view_ids_pin_text;
    public static int keypadAutoStashButton = R.id.view_ids_keypad_auto_stash_button;
    public static int keypadAutoStashIconButton = R.id.view_ids_keypad_auto_stash_icon_button;
    public static int keypadBackspaceButton = R.id.view_ids_keypad_backspace_button;
    /**
     * There is one field per digit from 0 to 9 and no array, so code needing a digit's id must
     * pick the field by name.
     */
    public static int keypadButton0 = R.id.view_ids_keypad_button_0;
    public static int keypadButton1 = R.id.view_ids_keypad_button_1;
    public static int keypadButton2 = R.id.view_ids_keypad_button_2;
    public static int keypadButton3 = R.id.view_ids_keypad_button_3;
    public static int keypadButton4 = R.id.view_ids_keypad_button_4;
    public static int keypadButton5 = R.id.view_ids_keypad_button_5;
    public static int keypadButton6 = R.id.view_ids_keypad_button_6;
    public static int keypadButton7 = R.id.view_ids_keypad_button_7;
    public static int keypadButton8 = R.id.view_ids_keypad_button_8;
    public static int keypadButton9 = R.id.view_ids_keypad_button_9;
    public static int keypadExtraView1 = R.id.view_ids_keypad_extra_view_1;
    public static int keypadExtraView2 = R.id.view_ids_keypad_extra_view_2;
    public static int keypadExtraView3 = R.id.view_ids_keypad_extra_view_3;
    public static int keypadExtraView4 = R.id.view_ids_keypad_extra_view_4;
    public static int keypadExtraView5 = R.id.view_ids_keypad_extra_view_5;
}
