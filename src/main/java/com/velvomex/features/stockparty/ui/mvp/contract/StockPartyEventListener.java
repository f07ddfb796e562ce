/*
 * Callbacks raised when a stock party is opened, claimed or declined, each carrying the
 * StockPartyResponse the event concerns.
 */
package com.velvomex.features.stockparty.ui.mvp.contract;

import com.velvomex.features.stockparty.model.StockPartyResponse;

public interface StockPartyEventListener {
    void onStockPartyOpened(StockPartyResponse model);
    void onStockPartyClaimed(StockPartyResponse model);
    void onStockPartyDeclined(StockPartyResponse model);
}
