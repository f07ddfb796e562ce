package com.velvomex.base;

/**
 * Read from R.id once at class initialization; not final, so a reassignment reaches all later
 * readers.
 */
public abstract class ViewIds {
    public static int viewIdA = R.id.base_container_activity;
    public static int viewIdB = R.id.base_nav_host_fragment;
    public static int viewIdC = R.id.base_progress_indicator;
    public static int viewIdD = R.id.darkTheme;
    public static int viewIdE = R.id.defaultTheme;
    public static int viewIdF = R.id.userDetails;
    public static int viewIdG = R.id.userLocation;
    public static int viewIdH = R.id.viewIdPinInput;
    public static int pinLogonView = R.id.pin_logon_view;
    public static int blurBackground = R.id.blur_background;
    public static int custom_pin_widget_pin_enter = R.id.custom_pin_widget_pin_enter;
    public static int de_fingerprint_text = R.id.de_fingerprint_text;
    public static int top_text = R.id.top_text;
    public static int fgp_display_display = R.id.fgp_display_display;
    public static int logout_button = R.id.logout_button;
    public static int forgot_your_pin_button = R.id.forgot_your_pin_button;
}
