package com.velvomex.features.addpaymentmethod.ui.mvvm.viewmodel;

/**
 * Feature gate for the Add Payment Method MVVM view model.
 * Always enabled.
 **/
public abstract class AddPaymentMethodViewModelGate {

    public AddPaymentMethodViewModelGate() {
    }

    /**
     * Always returns true, so callers that check this gate always take the enabled path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
