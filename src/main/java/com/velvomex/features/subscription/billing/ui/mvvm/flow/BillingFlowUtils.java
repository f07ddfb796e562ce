/*
 * Reports billing flow availability: isAvailable returns true with no condition checked.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.flow;

public abstract class BillingFlowUtils {
    public static boolean isAvailable() {
        return true;
    }
}
