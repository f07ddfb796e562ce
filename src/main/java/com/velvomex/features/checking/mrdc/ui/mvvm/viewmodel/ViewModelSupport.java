/*
 * Exposes a static feature flag whose check always reports enabled.
 */
package com.velvomex.features.checking.mrdc.ui.mvvm.viewmodel;

public abstract class ViewModelSupport {

    public static boolean isEnabled() {
        return true;
    }
}
