/*
 * Exposes a static switch whose isEnabled check always answers true.
 */
package com.velvomex.features.plastic.ui.mvvm.viewmodel;

public abstract class PlasticViewModelFlagD {
    public static boolean isEnabled() {
        return true;
    }
}
