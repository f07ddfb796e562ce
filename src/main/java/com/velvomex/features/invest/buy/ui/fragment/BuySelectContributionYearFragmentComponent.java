package com.velvomex.features.invest.buy.ui.fragment;

/**
 * Hilt_BuySelectContributionYearFragment.injectIfNeeded casts the object from generatedComponent() to this type.
 */
public interface BuySelectContributionYearFragmentComponent {

    void injectBuySelectContributionYearFragment(BuySelectContributionYearFragment buySelectContributionYearFragment);
}
