/*
 * Maps the success case of the client's stock-back tracker tile. The content id goes through
 * ContentIdMapper and title and subtitle are copied. Each stock goes through
 * StockBackTrackerTileStockMapper and the total earned through TotalRewardsEarnedMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.StockBackTrackerTileContent
import javax.inject.Inject
import com.velvomex.client.checking.model.StockBackTrackerTileContent as ClientStockBackTrackerTileContent

class StockBackTrackerTileContentMapper @Inject constructor(
    private val contentIdMapper: ContentIdMapper,
    private val stockBackTrackerTileStockMapper: StockBackTrackerTileStockMapper,
    private val totalRewardsEarnedMapper: TotalRewardsEarnedMapper,
) {
    fun toStockBackTrackerTileContent(
        clientModel: ClientStockBackTrackerTileContent.StockBackTracker,
    ): StockBackTrackerTileContent.StockBackTracker = StockBackTrackerTileContent.StockBackTracker(
        contentId = contentIdMapper.toContentId(clientModel.contentId),
        title = clientModel.title,
        subtitle = clientModel.subtitle,
        stocks = clientModel.stocks.map { stockModel -> stockBackTrackerTileStockMapper.toStockBackTrackerTileStock(stockModel) },
        totalRewardsEarned = totalRewardsEarnedMapper.mapTotalRewardsEarned(clientModel.totalRewardsEarned),
    )
}
