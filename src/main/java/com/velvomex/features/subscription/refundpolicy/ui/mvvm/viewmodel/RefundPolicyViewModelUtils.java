/*
 * isAvailable always returns true and reads no state.
 */
package com.velvomex.features.subscription.refundpolicy.ui.mvvm.viewmodel;

public abstract class RefundPolicyViewModelUtils {
    public static boolean isAvailable() {
        return true;
    }
}
