/*
 * Availability check whose isAvailable returns true on every call, unconditionally.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel;

public abstract class ViewModelAvailability {
    public static boolean isAvailable() {
        return true;
    }
}
