/*
 * Component contract that injects the fields of a StockRoundUpsFragment instance.
 */
package com.velvomex.features.checking.onboarding.ui.fragment;

public interface StockRoundUpsFragmentInjectable {
    void injectStockRoundUpsFragment(StockRoundUpsFragment instance);
}
