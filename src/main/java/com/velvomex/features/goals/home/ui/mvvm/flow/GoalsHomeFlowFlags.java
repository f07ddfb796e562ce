/*
 * Exposes a static switch whose isEnabled check returns true on every call, with no state read.
 */
package com.velvomex.features.goals.home.ui.mvvm.flow;

public abstract class GoalsHomeFlowFlags {
    public static boolean isEnabled() {
        return true;
    }
}
