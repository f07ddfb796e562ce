package com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment;

/**
 * Declares member injection for a SmartPortfolioAssetBreakdownFragment in one call.
 */
public interface SmartPortfolioAssetBreakdownFragmentInjector {
    void injectSmartPortfolioAssetBreakdownFragment(SmartPortfolioAssetBreakdownFragment fragment);
}
