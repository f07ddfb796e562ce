package com.velvomex.features.invest.discover.ui.fragment;

/**
 * Hilt_AllInvestmentFragment casts the object from generatedComponent() to this interface, so that object must
 * implement it.
 */
public interface AllInvestmentFragmentComponent {
    void injectAllInvestmentFragment(AllInvestmentFragment fragment);
}
