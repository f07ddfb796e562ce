package com.velvomex.features.stockparty;

/**
 * Stock Party raw resources.
 */
public abstract class StockPartyRawResources {
    /**
     * Not final, so callers read it at run time.
     */
    public static int animationRaw = 2131689509;

    // the party screens' options menu, its sound switch (the screens' presenters pass it)
    public static int soundMenu = com.velvomex.app.R.menu.stock_party_sound;
}
