/*
 * Assigns a supplied ActionCallback straight into a BillingFrequencyFragment field, with no null
 * check and no state kept in this class.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.ActionCallback;

import dagger.MembersInjector;

public abstract class BillingFrequencyFragmentMembersInjector implements MembersInjector {
    /**
     * Each call replaces any callback already stored, so the last call wins.
     */
    public static void injectCallback(BillingFrequencyFragment billingFrequencyFragment, ActionCallback actionCallback) {
        billingFrequencyFragment.billingFrequenciesCompleteListener = actionCallback;
    }
}
