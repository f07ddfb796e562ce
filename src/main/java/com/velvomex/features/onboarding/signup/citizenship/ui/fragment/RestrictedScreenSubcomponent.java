/*
 * Declares the entry point that injects an OnboardingRestrictedScreenFragment; its Hilt base class
 * casts its component to this interface.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

public interface RestrictedScreenSubcomponent {
    void injectRestrictedScreen(OnboardingRestrictedScreenFragment fragment);
}
