package com.velvomex.features.verification.ui.fragment;

/**
 * Hilt_VerificationTutorialFragment casts its generatedComponent() result to this type, so that object must
 * implement it.
 */
public interface VerificationTutorialInjector {
    void injectVerificationTutorialFragment(VerificationTutorialFragment fragment);
}
