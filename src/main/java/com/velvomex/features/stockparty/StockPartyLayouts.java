package com.velvomex.features.stockparty;

/**
 * Stock Party layout resources.
 */
public abstract class StockPartyLayouts {
    /**
     * Read by StockPartyBinding.inflate; not final, so never inlined.
     */
    public static int contentLayout = 2131559295;
}
