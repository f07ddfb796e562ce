/*
 * Maps the item, header and summary views of investment selection to their layout resource ids,
 * kept as static fields.
 */
package com.velvomex.features.onboarding.checkout.investmentselection;

public abstract class InvestmentSelectionLayouts {
    public static int itemLayoutId = R.layout.view_investment_selection_item;
    public static int headerLayoutId = R.layout.view_investment_selection_header;
    public static int summaryLayoutId = R.layout.view_investment_selection_summary;
}
