/*
 * Reports a feature switch that is hard-wired on, since isEnabled always returns true.
 */
package com.velvomex.features.plastic.ui.mvvm.flow;

public abstract class FlowAvailability {
    public static boolean isEnabled() {
        return true;
    }
}
