/*
 * Declares the single call that takes a CardDetailsSegmentFragment for member injection.
 */
package com.velvomex.features.invest.card.ui.fragment;

public interface CardDetailsSegmentFragmentInjector {
    void inject(CardDetailsSegmentFragment fragment);
}
