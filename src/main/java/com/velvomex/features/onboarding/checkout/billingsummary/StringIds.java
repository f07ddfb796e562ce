/*
 * Exposes the billing summary title string resource ID as a static field.
 */
package com.velvomex.features.onboarding.checkout.billingsummary;

public abstract class StringIds {
    public static int billingSummaryTitleStringId =
            com.velvomex.features.onboarding.checkout.billingsummary.R.string.billing_summary_title;
}
