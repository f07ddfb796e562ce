/*
 * Reports the investment selection view model as enabled; isEnabled always returns true.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.viewmodel;

public abstract class InvestmentSelectionViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
