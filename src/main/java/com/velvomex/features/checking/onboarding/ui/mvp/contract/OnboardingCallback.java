/*
 * Callback interface that hands a CardReadyNextStep to its single onEvent method.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.contract;

public interface OnboardingCallback {
    void onEvent(CardReadyNextStep cardReadyNextStep);
}
