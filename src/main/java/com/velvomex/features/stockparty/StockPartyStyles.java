package com.velvomex.features.stockparty;

/**
 * Stock Party style resources.
 */
public abstract class StockPartyStyles {
    /**
     * Not final, so callers read it at run time.
     */
    public static int titleStyle = 2131951683;
}
