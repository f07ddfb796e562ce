/*
 * Declares the injection entry point that the Hilt base fragment calls when it attaches.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.fragment;

public interface InvestmentSelectionFragmentComponent {
    void injectFragment(InvestmentSelectionFragment fragment);
}
