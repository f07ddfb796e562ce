/*
 * Declares the one method that fills a BillingFrequencyFragment's injected fields.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

public interface BillingFrequencyFragmentInjector {

    void injectBillingFrequencyFragment(BillingFrequencyFragment billingFrequencyFragment);
}
