/*
 * Toggle whose isEnabled returns true on every call.
 */
package com.velvomex.features.checking.travelnotice.ui.mvvm.viewmodel;

public abstract class TravelNoticeViewModelToggles {

    public static boolean isEnabled() {
        return true;
    }
}
