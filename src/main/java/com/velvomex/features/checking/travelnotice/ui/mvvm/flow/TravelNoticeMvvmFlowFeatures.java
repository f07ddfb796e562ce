/*
 * Feature switch whose isEnabled returns true unconditionally.
 */
package com.velvomex.features.checking.travelnotice.ui.mvvm.flow;

public abstract class TravelNoticeMvvmFlowFeatures {

    public static boolean isEnabled() {
        return true;
    }
}
