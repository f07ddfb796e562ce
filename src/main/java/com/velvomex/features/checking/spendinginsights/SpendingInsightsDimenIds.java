/*
 * Holds the single dimension id for the spending insights chart as a static int.
 */
package com.velvomex.features.checking.spendinginsights;

public abstract class SpendingInsightsDimenIds {

    public static int chartDimenId = 2131165329;
}
