/*
 * Single-method injection target that fills an OnboardingSocialSecurityFragment's dependencies.
 */
package com.velvomex.features.onboarding.shared.ui.fragment;

public interface OnboardingSocialSecurityFragmentInjector {
    void inject(OnboardingSocialSecurityFragment fragment);
}
