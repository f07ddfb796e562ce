package com.velvomex.features.addpaymentmethod.ui.mvvm.flow;

/**
 * Feature gate for the MVVM flow in the Add Payment Method feature.
 * Always enabled.
 **/
public abstract class FlowGate {

    /**
     * Always returns true, so callers that check this gate always take the enabled path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
