package com.velvomex.features.invest.portfolio.ui.fragment;

/**
 * Hilt_PortfolioInvestmentsFragment casts generatedComponent() to this type and calls inject once per fragment.
 */
public interface PortfolioInvestmentsFragmentInjector {
    void inject(PortfolioInvestmentsFragment fragment);
}
