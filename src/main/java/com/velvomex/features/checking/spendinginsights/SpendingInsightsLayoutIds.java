/*
 * Keeps the spending insights screen's layout id in a single static int.
 */
package com.velvomex.features.checking.spendinginsights;

public abstract class SpendingInsightsLayoutIds {

    public static int spendingInsightsLayoutId = 2130903046;
}
