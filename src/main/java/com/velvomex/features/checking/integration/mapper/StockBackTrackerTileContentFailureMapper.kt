/*
 * Maps the failure case of the client's stock-back tracker tile content, carrying over only the
 * content id through ContentIdMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.StockBackTrackerTileContent
import javax.inject.Inject
import com.velvomex.client.checking.model.StockBackTrackerTileContent as ClientStockBackTrackerTileContent

class StockBackTrackerTileContentFailureMapper @Inject constructor(
    private val contentIdMapper: ContentIdMapper,
) {

    /**
     * StockBackTrackerTileContentMapper handles the StockBackTracker case, so callers choose
     * between the two by the client subtype.
     */
    fun toStockBackTrackerTileContentFailure(
        clientModel: ClientStockBackTrackerTileContent.Failure,
    ): StockBackTrackerTileContent.Failure = StockBackTrackerTileContent.Failure(
        contentId = contentIdMapper.toContentId(clientModel = clientModel.contentId),
    )
}
