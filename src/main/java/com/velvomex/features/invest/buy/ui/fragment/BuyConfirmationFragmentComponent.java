package com.velvomex.features.invest.buy.ui.fragment;

/**
 * Hilt_BuyConfirmationFragment.injectIfNeeded casts the object from generatedComponent() to this type.
 */
public interface BuyConfirmationFragmentComponent {

    void injectBuyConfirmationFragment(BuyConfirmationFragment buyConfirmationFragment);
}
