/*
 * Gate for the investment selection view model that always opens; isEnabled returns true.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.viewmodel;

public abstract class InvestmentSelectionViewModelGate {
    public static boolean isEnabled() {
        return true;
    }
}
