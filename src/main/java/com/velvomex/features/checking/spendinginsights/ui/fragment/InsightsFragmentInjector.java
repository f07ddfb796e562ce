/*
 * The cast target for the fragment's component, which fills an InsightsFragment's injected fields.
 */
package com.velvomex.features.checking.spendinginsights.ui.fragment;

public interface InsightsFragmentInjector {
  void injectInsightsFragment(InsightsFragment fragment);
}
