package com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment;

public interface BillingSummaryGatewayFragmentInjector {
    /**
     * Supplies every injected field of a BillingSummaryGatewayFragment in one call.
     */
    void injectBillingSummaryGatewayFragment(BillingSummaryGatewayFragment fragment);
}
