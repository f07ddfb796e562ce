/*
 * Holds the view IDs of the billing summary screen in static fields, one per view, each copied
 * from a generated R.id value.
 */
package com.velvomex.features.onboarding.checkout.billingsummary;

public abstract class BillingSummaryIds {
    /**
     * The fields are not final, so BillingSummaryBinding.bind reads whatever value they hold when
     * it is called; reassigning one changes which child bind looks for.
     */
    public static int cardViewId = R.id.cardView;
    public static int titleViewId = R.id.titleView;
    public static int subtitleViewId = R.id.subtitleView;
    public static int toolbarViewId = R.id.toolbar;
    public static int buttonViewId = R.id.cta;
    public static int progressViewId = R.id.progressView;
    public static int dividerViewId = R.id.divider;
    public static int totalLabelViewId = R.id.totalLabel;
    public static int taxLabelViewId = R.id.taxLabel;
    public static int feeLabelViewId = R.id.feeLabel;
    public static int totalValueViewId = R.id.totalValue;
    public static int taxValueViewId = R.id.taxValue;
    public static int feeValueViewId = R.id.feeValue;
}
