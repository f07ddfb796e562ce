package com.velvomex.features.invest.buy.ui.fragment;

/**
 * Hilt_BuyIraPurchaseCongratsFragment.injectIfNeeded casts the object from rb() to this type.
 */
public interface BuyIraPurchaseCongratsFragmentComponent {

    void injectBuyIraPurchaseCongratsFragment(
            BuyIraPurchaseCongratsFragment buyIraPurchaseCongratsFragment
    );
}
