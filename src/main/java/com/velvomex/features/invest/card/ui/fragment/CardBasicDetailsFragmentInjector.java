/*
 * Declares the single call that takes a CardBasicDetailsFragment for member injection.
 */
package com.velvomex.features.invest.card.ui.fragment;

public interface CardBasicDetailsFragmentInjector {
    void inject(CardBasicDetailsFragment fragment);
}
