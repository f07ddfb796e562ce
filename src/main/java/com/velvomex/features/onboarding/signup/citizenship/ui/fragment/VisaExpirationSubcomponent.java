/*
 * Declares the entry point that injects an OnboardingVisaExpirationFragment; its Hilt base class
 * casts its component to this interface.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

public interface VisaExpirationSubcomponent {
    void injectVisaExpiration(OnboardingVisaExpirationFragment fragment);
}
