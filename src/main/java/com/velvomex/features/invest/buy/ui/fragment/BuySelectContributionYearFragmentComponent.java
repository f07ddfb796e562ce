package com.velvomex.features.invest.buy.ui.fragment;

/**
 * Hilt_BuySelectContributionYearFragment.injectIfNeeded casts the object from rb() to this type.
 */
public interface BuySelectContributionYearFragmentComponent {

    void injectBuySelectContributionYearFragment(BuySelectContributionYearFragment buySelectContributionYearFragment);
}
