/*
 * Holds the ids pin_change_dialog_fragment_view and pin_change_pin_keyboard_container as static
 * fields.
 */
package com.velvomex.features.pinchange;

public abstract class PinChangeViewIds {

    public static int pinChangeViewId = R.id.pin_change_dialog_fragment_view;

    public static int pinChangeContainerId = R.id.pin_change_pin_keyboard_container;
}
