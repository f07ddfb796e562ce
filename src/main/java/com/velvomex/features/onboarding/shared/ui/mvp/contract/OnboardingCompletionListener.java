/*
 * Callback interface with one no-argument, no-result method, onComplete.
 */
package com.velvomex.features.onboarding.shared.ui.mvp.contract;

public interface OnboardingCompletionListener {
    void onComplete();
}
