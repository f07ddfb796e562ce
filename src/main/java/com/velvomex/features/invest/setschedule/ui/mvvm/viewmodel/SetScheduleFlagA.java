/*
 * Constant switch: isEnabled takes no input and always returns true.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel;

public abstract class SetScheduleFlagA {
    public static boolean isEnabled() {
        return true;
    }
}
