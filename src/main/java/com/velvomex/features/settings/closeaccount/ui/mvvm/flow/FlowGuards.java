/*
 * Static switch whose isEnabled check always returns true.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.flow;

public abstract class FlowGuards {

    public static boolean isEnabled() {
        return true;
    }
}
