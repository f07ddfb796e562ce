package com.velvomex.features.verification.ui.fragment;

/**
 * Hilt_VerificationIntroFragment casts its generatedComponent() result to this type, so that object must implement
 * it.
 */
public interface VerificationIntroInjector {
    void injectVerificationIntroFragment(VerificationIntroFragment fragment);
}
