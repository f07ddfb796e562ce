/*
 * isAvailable returns true regardless of any state.
 */
package com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow;

public abstract class RefundPolicyFlowUtils {
    public static boolean isAvailable() {
        return true;
    }
}
