/*
 * Declares the method Hilt_BillingSummaryFragment.injectInternal calls to inject a
 * BillingSummaryFragment.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment;

public interface BillingSummaryFragmentInjector {
    void injectBillingSummaryFragment(BillingSummaryFragment fragment);
}
