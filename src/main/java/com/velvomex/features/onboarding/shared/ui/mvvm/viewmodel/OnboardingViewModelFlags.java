/*
 * Static flag check that takes no input and returns true on every call.
 */
package com.velvomex.features.onboarding.shared.ui.mvvm.viewmodel;

public abstract class OnboardingViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
