/*
 * Declares one no-argument onRetry hook; implementers decide what a retry does.
 */
package com.velvomex.flows.phoneverification.ui.mvp.contract;

public interface PhoneVerificationCallback {
    void onRetry();
}
