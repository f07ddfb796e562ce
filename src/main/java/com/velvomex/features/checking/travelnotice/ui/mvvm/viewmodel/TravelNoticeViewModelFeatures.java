/*
 * Feature switch whose isEnabled returns true with no condition.
 */
package com.velvomex.features.checking.travelnotice.ui.mvvm.viewmodel;

public abstract class TravelNoticeViewModelFeatures {

    public static boolean isEnabled() {
        return true;
    }
}
