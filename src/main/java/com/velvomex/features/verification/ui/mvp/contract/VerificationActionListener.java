/*
 * Single no-argument callback for signalling a verification action.
 */
package com.velvomex.features.verification.ui.mvp.contract;

public interface VerificationActionListener {
    void onAction();
}
