package com.velvomex.features.invest.buy.ui.fragment;

/**
 * Hilt_BuyIraPurchaseCongratsFragment.injectIfNeeded casts the object from generatedComponent() to this type.
 */
public interface BuyIraPurchaseCongratsFragmentComponent {

    void injectBuyIraPurchaseCongratsFragment(
            BuyIraPurchaseCongratsFragment buyIraPurchaseCongratsFragment
    );
}
