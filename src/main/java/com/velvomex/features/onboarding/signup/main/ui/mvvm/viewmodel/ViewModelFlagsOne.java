/*
 * Provides a static isEnabled switch that returns true on every call.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel;

public abstract class ViewModelFlagsOne {

    public static boolean isEnabled() {
        return true;
    }
}
