/*
 * Static factory producing a new SpendingInsightsLabels; the injector fills its resources field
 * afterwards.
 */
package com.velvomex.features.checking.spendinginsights.factory;

import dagger.internal.Factory;

public abstract class SpendingInsightsResourcesFactory implements Factory {

    public static SpendingInsightsLabels create() {
        return new SpendingInsightsLabels();
    }
}
