/*
 * Exposes the three billing summary layout resource IDs (base, new and gateway variants) as static
 * fields.
 */
package com.velvomex.features.onboarding.checkout.billingsummary;

public abstract class LayoutIds {
    public static int layoutBillingSummary = R.layout.layout_billing_summary;
    public static int layoutBillingSummaryNew = R.layout.layout_billing_summary_new;
    public static int layoutBillingSummaryGateway = R.layout.layout_billing_summary_gateway;
}
