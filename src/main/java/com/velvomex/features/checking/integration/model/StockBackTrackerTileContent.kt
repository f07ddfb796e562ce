/*
 * Tile content for the stock-back tracker, as exactly three cases: a failure holding only its id,
 * a loaded tracker, or Unknown.
 */
package com.velvomex.features.checking.integration.model

sealed class StockBackTrackerTileContent(
    override val id: ContentId
) : Tile(id = id) {
    data class Failure(
        val contentId: ContentId
    ) : StockBackTrackerTileContent(id = contentId)

    data class StockBackTracker(
        val contentId: ContentId,
        val title: String,
        val subtitle: String,
        val stocks: List<StockBackTrackerTileStock>,
        val totalRewardsEarned: TotalRewardsEarned,
    ) : StockBackTrackerTileContent(id = contentId)

    object Unknown : StockBackTrackerTileContent(id = ContentId(""))
}
