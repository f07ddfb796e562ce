package com.velvomex.features.invest.buy.ui.activity;

/**
 * BuyActivityBase.inject() casts the object from generatedComponent() to this type.
 */
public interface BuyActivityComponent {

    void injectBuyActivity(BuyActivity buyActivity);
}
