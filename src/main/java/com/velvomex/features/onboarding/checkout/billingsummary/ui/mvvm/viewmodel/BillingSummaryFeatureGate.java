/*
 * Static switch for the billing summary feature; it always returns true.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.viewmodel;

public abstract class BillingSummaryFeatureGate {

    public static boolean isFeatureEnabled() {
        return true;
    }

}
