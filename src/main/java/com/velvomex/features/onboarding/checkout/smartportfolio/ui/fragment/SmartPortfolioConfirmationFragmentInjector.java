package com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment;

/**
 * Declares member injection for a SmartPortfolioConfirmationFragment in one call.
 */
public interface SmartPortfolioConfirmationFragmentInjector {
    void injectSmartPortfolioConfirmationFragment(SmartPortfolioConfirmationFragment fragment);
}
