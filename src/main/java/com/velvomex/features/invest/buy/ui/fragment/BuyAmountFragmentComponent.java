package com.velvomex.features.invest.buy.ui.fragment;

/**
 * Hilt_BuyAmountFragment.injectIfNeeded casts the object from generatedComponent() to this type.
 */
public interface BuyAmountFragmentComponent {

    void injectBuyAmountFragment(BuyAmountFragment buyAmountFragment);
}
