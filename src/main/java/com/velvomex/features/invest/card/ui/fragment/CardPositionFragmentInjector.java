/*
 * Declares the single call that takes a CardPositionFragment for member injection.
 */
package com.velvomex.features.invest.card.ui.fragment;

public interface CardPositionFragmentInjector {
    void inject(CardPositionFragment fragment);
}
