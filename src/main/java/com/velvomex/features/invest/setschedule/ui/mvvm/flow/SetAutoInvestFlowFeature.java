package com.velvomex.features.invest.setschedule.ui.mvvm.flow;

/**
 * Tells whether the set auto invest flow is enabled; always enabled.
 */
public abstract class SetAutoInvestFlowFeature {

    /**
     * This returns true unconditionally, so any disabled branch in callers never runs.
     */
    public static boolean isEnabled() {
        return true;
    }

}
