package com.velvomex.features.stockparty.ui.activity;

/**
 * Callers cast the generatedComponent() object to this type before injecting.
 */
public interface StockPartyActivityInjector {
    void inject(StockPartyActivity stockPartyActivity);
}
