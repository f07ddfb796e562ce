/*
 * Single-method callback with no arguments, fired when the user confirms.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

public interface OnboardingActionCallback {
    void onConfirm();
}
