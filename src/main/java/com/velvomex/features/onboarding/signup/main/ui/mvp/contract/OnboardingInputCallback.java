/*
 * Single-method callback that hands back the string value the user entered.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

public interface OnboardingInputCallback {
    void onValueEntered(String value);
}
