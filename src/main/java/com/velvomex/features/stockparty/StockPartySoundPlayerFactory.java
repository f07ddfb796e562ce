/*
 * Static provider that builds a new StockPartySoundPlayer on each call.
 */
package com.velvomex.features.stockparty;

public abstract class StockPartySoundPlayerFactory implements dagger.internal.Factory {

    public static StockPartySoundPlayer provideFlowState()
    {
        return new StockPartySoundPlayer();
    }

}
