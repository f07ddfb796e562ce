/*
 * Support check whose isSupported returns true on every call and keeps no state.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel;

public abstract class ViewModelSupportFlags {
    public static boolean isSupported() {
        return true;
    }
}
