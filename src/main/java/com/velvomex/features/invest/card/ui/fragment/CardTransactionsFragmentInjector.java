/*
 * Declares the single call that takes a CardTransactionsFragment for member injection.
 */
package com.velvomex.features.invest.card.ui.fragment;

public interface CardTransactionsFragmentInjector {
    void inject(CardTransactionsFragment fragment);
}
