package com.velvomex.features.addpaymentmethod.ui.mvvm.viewmodel;

/**
 * Feature flag for the add payment method MVVM flow.
 */
public abstract class AddPaymentMethodViewModelFlag {
    /**
     * Always returns true.
     */
    public static boolean isEnabled() {
        // Hard-coded, so no runtime configuration can turn this flow off.
        return true;
    }
}
