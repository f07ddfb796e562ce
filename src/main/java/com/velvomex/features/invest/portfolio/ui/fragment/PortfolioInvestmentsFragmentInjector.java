package com.velvomex.features.invest.portfolio.ui.fragment;

/**
 * Hilt_PortfolioInvestmentsFragment casts rb() to this type and calls inject once per fragment.
 */
public interface PortfolioInvestmentsFragmentInjector {
    void inject(PortfolioInvestmentsFragment fragment);
}
