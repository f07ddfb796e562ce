package com.velvomex.features.checking.spendinginsights;

/**
 * Array resource ids of the spending insights screen: the categories the empty breakdown shows.
 */
public abstract class SpendingInsightsArrayIds {
    public static int emptyBreakdownCategories = com.velvomex.app.R.array.spending_insights_empty_categories;
}
