package com.velvomex.features.invest.portfolio.ui.fragment;

/**
 * Hilt_PortfolioFragment casts generatedComponent() to this type and calls inject once per fragment.
 */
public interface PortfolioFragmentInjector {
    void inject(PortfolioFragment fragment);
}
