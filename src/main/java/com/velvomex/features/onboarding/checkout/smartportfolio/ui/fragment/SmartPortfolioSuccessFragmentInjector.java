package com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment;

/**
 * Declares member injection for a SmartPortfolioSuccessFragment in one call.
 */
public interface SmartPortfolioSuccessFragmentInjector {
    void injectSmartPortfolioSuccessFragment(SmartPortfolioSuccessFragment fragment);
}
