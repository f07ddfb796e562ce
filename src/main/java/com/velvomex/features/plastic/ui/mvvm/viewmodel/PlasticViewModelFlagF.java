/*
 * Exposes a static switch whose isEnabled check returns true unconditionally.
 */
package com.velvomex.features.plastic.ui.mvvm.viewmodel;

public abstract class PlasticViewModelFlagF {
    public static boolean isEnabled() {
        return true;
    }
}
