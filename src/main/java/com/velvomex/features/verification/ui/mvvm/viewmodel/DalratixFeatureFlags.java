package com.velvomex.features.verification.ui.mvvm.viewmodel;

public abstract class DalratixFeatureFlags {

    /**
     * Always returns true, so the Dalratix-disabled branch in callers never runs.
     */
    public static boolean isEnabled() {
        return true;
    }
}
