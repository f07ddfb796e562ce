/*
 * Holds int resource ids for the PIN management feature as public static fields. The first fifteen
 * are fixed numeric literals. The rest read R.string entries for the PIN create, confirm and reset
 * success screens and for error and toolbar texts.
 */
package com.velvomex.features.checking.pinmanagement;

/**
 * Resource ids used by the PIN management feature.
 */
public abstract class PinManagementResourceIds {
    /**
     * None of these fields is final. Any class may assign them, and readers see whatever value was
     * stored last rather than a compile-time constant.
     */
    public static int resIdOne = 2132019907;
    public static int resIdTwo = 2132019908;
    public static int resIdThree = 2132019909;
    public static int resIdFour = 2132019910;
    public static int resIdFive = 2132019911;
    public static int resIdSix = 2132019913;
    public static int resIdSeven = 2132019914;
    public static int resIdEight = 2132019915;
    public static int resIdNine = 2132019916;
    public static int resIdTen = 2132019917;
    public static int resIdEleven = 2132019925;
    public static int resIdTwelve = 2132019926;
    public static int resIdThirteen = 2132019927;
    public static int resIdFourteen = 2132019928;
    public static int resIdFifteen = 2132019929;
    // the virtual card PIN screens' titles
    public static int pinCreateTitle = R.string.card_pin_create_title;
    public static int pinCreateErrorMessage = R.string.card_pin_create_error;
    public static int confirmPinTitle = R.string.card_pin_confirm_title;
    // the PIN reset's success screen
    public static int resetPinSuccessTitle = R.string.reset_pin_success_title;
    public static int resetPinSuccessButton = R.string.reset_pin_success_button;
    public static int resetPinSuccessDescription = R.string.reset_pin_success_description;

    // holder names: names its callers read, each on a resource of its own
    public static int confirmPinError = R.string.pin_management_resource_ids_confirm_pin_error;
    public static int createPinToolbarTitle = R.string.pin_management_resource_ids_create_pin_toolbar_title;
    public static int enterNewPinTitle = R.string.pin_management_resource_ids_enter_new_pin_title;
    public static int pinMismatchErrorMessage = R.string.pin_management_resource_ids_pin_mismatch_error_message;
}
