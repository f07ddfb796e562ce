package com.velvomex.features.stockparty;

/**
 * Stock Party raw resources.
 */
public abstract class StockPartyRawResources {
    /**
     * Not final, so callers read it at run time.
     */
    public static int animationRaw = 2131689509;
}
