package com.velvomex.features.invest.portfolio.ui.fragment;

/**
 * Hilt_BalanceChartFragment casts generatedComponent() to this type and calls inject once per fragment.
 */
public interface BalanceChartFragmentInjector {
    void inject(BalanceChartFragment fragment);
}
