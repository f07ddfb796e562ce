package com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment;

/**
 * Declares member injection for a SmartPortfolioTransitionFragment in one call.
 */
public interface SmartPortfolioTransitionFragmentInjector {
    void injectSmartPortfolioTransitionFragment(SmartPortfolioTransitionFragment fragment);
}
