/*
 * A static helper that returns a new SpendingInsightsCellFactory on each call to
 * createInsightsCell.
 */
package com.velvomex.features.checking.spendinginsights.ui.cell;

import dagger.internal.Factory;

public abstract class InsightsCellModule implements Factory {
    public static SpendingInsightsCellFactory createInsightsCell() {
        return new SpendingInsightsCellFactory();
    }
}
