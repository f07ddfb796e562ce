/*
 * Static isEnabled switch that returns true on every call, with no input.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.flow;

public abstract class FlowDefaults {

    public static boolean isEnabled() {
        return true;
    }

}
