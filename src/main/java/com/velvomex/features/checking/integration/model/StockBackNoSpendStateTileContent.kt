/*
 * Tile content for the stock-back no-spend state, as exactly three cases: a failure, a loaded
 * state, or Unknown.
 */
package com.velvomex.features.checking.integration.model

sealed class StockBackNoSpendStateTileContent(
    override val id: ContentId
) : Tile(id = id) {
    data class Failure(
        val contentId: ContentId
    ) : StockBackNoSpendStateTileContent(id = contentId)

    data class StockBackNoSpendState(
        val contentId: ContentId,
        val stockBackNoSpendState: com.velvomex.features.checking.integration.model.home.StockBackNoSpendState
    ) : StockBackNoSpendStateTileContent(id = contentId)

    object Unknown : StockBackNoSpendStateTileContent(id = ContentId(""))
}
