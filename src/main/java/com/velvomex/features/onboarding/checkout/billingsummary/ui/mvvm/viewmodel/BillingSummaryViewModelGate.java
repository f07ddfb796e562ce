/*
 * Static switch for the billing summary view model; it always returns true.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.viewmodel;

public abstract class BillingSummaryViewModelGate {

    public static boolean isViewModelEnabled() {
        return true;
    }

}
