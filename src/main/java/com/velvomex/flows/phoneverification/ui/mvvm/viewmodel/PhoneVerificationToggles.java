/*
 * Exposes one static flow check that always returns true.
 */
package com.velvomex.flows.phoneverification.ui.mvvm.viewmodel;

public abstract class PhoneVerificationToggles {

    public static boolean isVerificationFlowEnabled() {
        return true;
    }
}
