package com.velvomex.features.invest.buy.ui.activity;

/**
 * BuyActivityBase.inject() casts the object from rb() to this type.
 */
public interface BuyActivityComponent {

    void injectBuyActivity(BuyActivity buyActivity);
}
