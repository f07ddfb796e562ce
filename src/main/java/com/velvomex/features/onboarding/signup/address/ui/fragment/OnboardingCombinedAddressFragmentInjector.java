/*
 * Single-method injection target that fills an OnboardingCombinedAddressFragment's dependencies.
 */
package com.velvomex.features.onboarding.signup.address.ui.fragment;

public interface OnboardingCombinedAddressFragmentInjector {
    void inject(OnboardingCombinedAddressFragment fragment);
}
