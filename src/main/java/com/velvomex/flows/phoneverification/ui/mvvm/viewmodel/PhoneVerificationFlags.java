/*
 * Exposes one static check whose body always returns true.
 */
package com.velvomex.flows.phoneverification.ui.mvvm.viewmodel;

public abstract class PhoneVerificationFlags {

    public static boolean isVerificationEnabled() {
        return true;
    }
}
