/*
 * Declares the single call that takes a CardOverviewFragment for member injection.
 */
package com.velvomex.features.invest.card.ui.fragment;

public interface CardOverviewFragmentInjector {
    void inject(CardOverviewFragment fragment);
}
