/*
 * Single-method injection target that fills an OnboardingSocialSecurityDuplicateFragment's
 * dependencies.
 */
package com.velvomex.features.onboarding.shared.ui.fragment;

public interface OnboardingSocialSecurityDuplicateFragmentInjector {
    void inject(OnboardingSocialSecurityDuplicateFragment fragment);
}
