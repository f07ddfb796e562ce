/*
 * Resource id values for the pin module's strings.
 */
package com.velvomex.pin;

/**
 * String resource id constants of the pin module.
 */
public abstract class PinStringIds {
    /**
     * These fields are non-final, so they are not compile-time constants: readers see whatever the
     * static block assigned.
     */
    public static int pinErrorMessage;
    public static int pinCreateTitle;
    public static int pinConfirmTitle;
    public static int pinConfirmHint;
    public static int pinCreateHint;

    static {
        pinErrorMessage = 2132024136;
        pinCreateTitle = 2132024139;
        pinConfirmTitle = 2132024140;
        pinCreateHint = 2132024142;
        pinConfirmHint = 2132024141;
    }

}
