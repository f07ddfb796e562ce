/*
 * Static switch for the billing summary flow that always returns true.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.flow;

public abstract class BillingSummaryFlowGate {

    public static boolean isFlowEnabled() {
        return true;
    }

}
