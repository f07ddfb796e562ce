/*
 * Static factory for SpendingInsightsChartFactory; the injector supplies its resources, rounder
 * and month-over-month helper afterwards.
 */
package com.velvomex.features.checking.spendinginsights.factory;

import dagger.internal.Factory;

public abstract class SpendingInsightsViewModelFactory implements Factory {

    public static SpendingInsightsChartFactory create() {
        return new SpendingInsightsChartFactory();
    }
}
