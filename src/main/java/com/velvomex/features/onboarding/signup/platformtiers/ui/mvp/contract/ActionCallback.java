/*
 * Single no-argument callback, stored as BillingFrequencyFragment's completion listener.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

public interface ActionCallback {
    void onAction();
}
