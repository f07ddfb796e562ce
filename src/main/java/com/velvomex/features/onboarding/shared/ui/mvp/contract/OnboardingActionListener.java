/*
 * Callback interface with one no-argument, no-result method, onAction.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.contract;

public interface OnboardingActionListener {
    void onAction();
}
