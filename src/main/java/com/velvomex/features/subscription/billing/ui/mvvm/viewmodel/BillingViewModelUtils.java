/*
 * isAvailable returns true unconditionally, so callers never see an unavailable result.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.viewmodel;

public abstract class BillingViewModelUtils {
    public static boolean isAvailable() {
        return true;
    }
}
