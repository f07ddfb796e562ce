/*
 * Maps the failure case of the client's no-spend-state tile content, keeping only its content id
 * through ContentIdMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.StockBackNoSpendStateTileContent
import javax.inject.Inject
import com.velvomex.client.checking.model.StockBackNoSpendStateTileContent as ClientStockBackNoSpendStateTileContent

class StockBackNoSpendStateTileContentFailureMapper @Inject constructor(
    private val contentIdMapper: ContentIdMapper,
) {
    /**
     * Accepts the Failure subtype only. StockBackNoSpendStateTileContentMapper handles the
     * StockBackNoSpendState case, so the caller picks the mapper by subtype.
     */
    fun toStockBackNoSpendStateTileContentFailure(
        clientModel: ClientStockBackNoSpendStateTileContent.Failure,
    ): StockBackNoSpendStateTileContent.Failure =
        StockBackNoSpendStateTileContent.Failure(
            contentId = contentIdMapper.toContentId(clientModel = clientModel.contentId),
        )
}
