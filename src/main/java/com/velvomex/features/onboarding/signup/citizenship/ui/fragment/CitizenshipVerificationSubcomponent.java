/*
 * Declares the entry point that injects an OnboardingCitizenshipVerificationFragment; its Hilt
 * base class casts its component to this interface.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

public interface CitizenshipVerificationSubcomponent {
    void injectCitizenshipVerification(OnboardingCitizenshipVerificationFragment fragment);
}
