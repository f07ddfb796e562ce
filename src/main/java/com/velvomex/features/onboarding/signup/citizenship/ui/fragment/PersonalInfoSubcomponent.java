/*
 * Declares the entry point that injects an OnboardingPersonalInfoFragment; its Hilt base class
 * casts its component to this interface.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment;

public interface PersonalInfoSubcomponent {
    void injectPersonalInfo(OnboardingPersonalInfoFragment fragment);
}
