/*
 * Holds the string resource ids for the pin_change title, subtitle and hint as static fields.
 */
package com.velvomex.features.pinchange;

public abstract class PinChangeStringIds {

    public static int pinChangeTitleId = R.string.pin_change_Title;

    public static int pinChangeSubtitleId = R.string.pin_change_Subtitle;

    public static int pinChangeHintId = R.string.pin_change_Hint;
}
