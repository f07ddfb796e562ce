/*
 * Builds the TileContentJson for the stock-back tracker tile through TileContentJsonFactory, with
 * StockBackTracker as the success type, Failure as the failure type and Empty as the default; its
 * constructor is private.
 */
package com.velvomex.client.checking.adapter

import com.velvomex.client.checking.model.StockBackTrackerTileContent

abstract class StockBackTrackerTileContentAdapters private constructor() {
    companion object {
        fun createStockBackTrackerAdapter(): TileContentJson<StockBackTrackerTileContent> {
            return with(TileContentJsonFactory) {
                // The chained settings configure the adapter returned by createStateValueAdapter,
                // and that adapter is what this function returns.
                createStateValueAdapter(
                    StockBackTrackerTileContent::class,
                )
                    .withSuccessLabel(
                        StockBackTrackerTileContent.StockBackTracker::class,
                    )
                    .withFailureLabel(
                        StockBackTrackerTileContent.Failure::class,
                    )
                    .withDefaultValue(
                        StockBackTrackerTileContent.Empty,
                    )
            }
        }
    }
}
