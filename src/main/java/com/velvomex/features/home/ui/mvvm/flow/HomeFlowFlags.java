/*
 * Exposes a static switch whose isEnabled check returns true on every call, with no state read.
 */
package com.velvomex.features.home.ui.mvvm.flow;

public abstract class HomeFlowFlags {
    public static boolean isEnabled() {
        return true;
    }
}
