/*
 * Returns a new SpendingInsightsFlowView each time createInsightsFlowView is called, with no
 * caching or shared state.
 */
package com.velvomex.features.checking.spendinginsights.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class InsightsFlowViewModule implements Factory {
    public static SpendingInsightsFlowView createInsightsFlowView () {
        return new SpendingInsightsFlowView();
    }
}
