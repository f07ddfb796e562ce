/*
 * Single no-argument callback that signals completion.
 */
package com.velvomex.features.verification.ui.mvp.contract;

public interface VerificationCallback {
    void onComplete();
}
