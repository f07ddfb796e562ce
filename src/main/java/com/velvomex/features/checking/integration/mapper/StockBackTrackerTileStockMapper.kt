/*
 * Converts one client tracker-tile stock into the feature model, copying its iconUrl as the only
 * field.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.StockBackTrackerTileStock
import javax.inject.Inject
import com.velvomex.client.checking.model.StockBackTrackerTileStock as ClientStockBackTrackerTileStock

class StockBackTrackerTileStockMapper @Inject constructor() {

    /**
     * StockBackTrackerTileContentMapper calls this once per stock in the tracker tile.
     */
    fun toStockBackTrackerTileStock(
        clientModel: ClientStockBackTrackerTileStock,
    ): StockBackTrackerTileStock = StockBackTrackerTileStock(
        iconUrl = clientModel.iconUrl,
    )
}
