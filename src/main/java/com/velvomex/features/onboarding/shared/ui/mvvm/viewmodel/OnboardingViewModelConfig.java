/*
 * Static check that takes no input and returns true on every call.
 */
package com.velvomex.features.onboarding.shared.ui.mvvm.viewmodel;

public abstract class OnboardingViewModelConfig {
    public static boolean isAvailable() {
        return true;
    }
}
