/*
 * Builds the TileContentJson for the stock-back no-spend state tile through
 * TileContentJsonFactory, marking StockBackNoSpendState as success, Failure as failure and Empty
 * as the default; the class cannot be instantiated.
 */
package com.velvomex.client.checking.adapter

import com.velvomex.client.checking.model.StockBackNoSpendStateTileContent

abstract class StockBackNoSpendStateTileContentAdapters private constructor() {
    companion object {
        fun createStockBackNoSpendStateAdapter(): TileContentJson<StockBackNoSpendStateTileContent> {
            return with(TileContentJsonFactory) {
                // The success, failure and default settings are chained onto the adapter that
                // createStateValueAdapter produces for this sealed content type.
                createStateValueAdapter(
                    StockBackNoSpendStateTileContent::class,
                )
                    .withSuccessLabel(
                        StockBackNoSpendStateTileContent.StockBackNoSpendState::class,
                    )
                    .withFailureLabel(
                        StockBackNoSpendStateTileContent.Failure::class,
                    )
                    .withDefaultValue(
                        StockBackNoSpendStateTileContent.Empty,
                    )
            }
        }
    }
}
