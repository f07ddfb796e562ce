/*
 * Declares the method Hilt_BillingSummaryFragmentNew.injectInternal calls to inject a
 * BillingSummaryFragmentNew.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment;

public interface BillingSummaryFragmentNewInjector {
    void injectBillingSummaryFragmentNew(BillingSummaryFragmentNew fragment);
}
