/*
 * Feature switch whose isEnabled returns true on every call.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.flow;

public abstract class DiversificationFlowFlags {
    public static boolean isEnabled() {
        return true;
    }
}
