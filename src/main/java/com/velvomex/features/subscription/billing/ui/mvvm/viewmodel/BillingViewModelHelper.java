/*
 * Exposes isAvailable, which returns true without reading any state or input.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.viewmodel;

public abstract class BillingViewModelHelper {
    public static boolean isAvailable() {
        return true;
    }
}
