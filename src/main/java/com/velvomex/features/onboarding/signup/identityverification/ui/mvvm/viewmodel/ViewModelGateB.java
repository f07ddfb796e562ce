/*
 * Provides a static isEnabled check whose result is always true, with no input.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel;

public abstract class ViewModelGateB {

    public static boolean isEnabled() {
        return true;
    }
}
