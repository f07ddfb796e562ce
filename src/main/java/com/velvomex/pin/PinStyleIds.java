package com.velvomex.pin;

/**
 * Resource id constant of the pin module.
 */
public abstract class PinStyleIds {
    /**
     * Not final, so any code can reassign it after class initialization.
     */
    public static int styleDefault;

    static {
        styleDefault = 2131886085;
    }

}
