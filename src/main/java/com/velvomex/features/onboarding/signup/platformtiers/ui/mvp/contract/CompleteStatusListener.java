/*
 * Callback that receives a CompleteStatus value defined in OnboardingProfilePrimerContract.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

public interface CompleteStatusListener {
    void onStatusComplete(OnboardingProfilePrimerContract.CompleteStatus status);
}
