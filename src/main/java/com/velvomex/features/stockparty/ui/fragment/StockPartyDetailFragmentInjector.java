package com.velvomex.features.stockparty.ui.fragment;

/**
 * Callers cast the generatedComponent() object to this type before injecting.
 */
public interface StockPartyDetailFragmentInjector {
    void inject(StockPartyDetailFragment stockPartyDetailFragment);
}
