/*
 * Holds the pin_change_view layout resource id in a static field.
 */
package com.velvomex.features.pinchange;

public abstract class PinChangeLayoutIds {

    public static int pinChangeLayoutId = R.layout.pin_change_view;
}
