package com.velvomex.pin;

/**
 * Layout resource id constants of the pin module.
 */
public abstract class PinLayoutIds {
    /**
     * Not final; both ids are set once in the static block and can be reassigned later.
     */
    public static int layoutPinCreate;
    public static int layoutPinConfirm;

    static {
        layoutPinCreate = 2131559113;
        layoutPinConfirm = 2131559115;
    }

}
