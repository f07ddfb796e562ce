/*
 * Maps the success case of the client's no-spend-state tile content. It pairs the content id from
 * ContentIdMapper with the state built by StockBackNoSpendStateMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.StockBackNoSpendStateTileContent
import javax.inject.Inject
import com.velvomex.client.checking.model.StockBackNoSpendStateTileContent as ClientStockBackNoSpendStateTileContent

class StockBackNoSpendStateTileContentMapper @Inject constructor(
    private val contentIdMapper: ContentIdMapper,
    private val stockBackNoSpendStateMapper: StockBackNoSpendStateMapper
) {
    /**
     * The nested state keeps its own null handling: a missing header or insights arrives as null,
     * while title and body are always converted.
     */
    fun toStockBackNoSpendStateTileContent(
        clientModel: ClientStockBackNoSpendStateTileContent.StockBackNoSpendState
    ): StockBackNoSpendStateTileContent.StockBackNoSpendState = StockBackNoSpendStateTileContent.StockBackNoSpendState(
        contentId = contentIdMapper.toContentId(clientModel = clientModel.contentId),
        stockBackNoSpendState = stockBackNoSpendStateMapper.toStockBackNoSpendState(
            clientModel.stockBackNoSpendState
        )
    )
}
