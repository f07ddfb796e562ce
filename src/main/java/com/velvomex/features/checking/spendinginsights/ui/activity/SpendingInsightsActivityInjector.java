/*
 * The cast target for the activity's component, which fills a SpendingInsightsActivity's injected
 * fields.
 */
package com.velvomex.features.checking.spendinginsights.ui.activity;

public interface SpendingInsightsActivityInjector {
  void injectSpendingInsightsActivity(SpendingInsightsActivity activity);
}
