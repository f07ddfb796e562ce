package com.velvomex.features.invest.portfolio.ui.activity;

/**
 * HiltPortfolioActivity casts generatedComponent() to this type and calls inject once per activity.
 */
public interface PortfolioActivityInjector {
    void inject(PortfolioActivity feature);
}
