package com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment;

/**
 * Declares member injection for a SmartPortfolioPrimerFragment in one call.
 */
public interface SmartPortfolioPrimerFragmentInjector {
    void injectSmartPortfolioPrimerFragment(SmartPortfolioPrimerFragment fragment);
}
