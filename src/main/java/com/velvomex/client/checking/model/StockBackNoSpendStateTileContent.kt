/*
 * Sealed set of tile content states, each passing its ContentId up to ContentReference. The states
 * are Empty, a Failure that holds only the id, and a loaded variant that wraps a
 * StockBackNoSpendState.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

sealed class StockBackNoSpendStateTileContent(
        open val contentId: ContentId
) : ContentReference(contentId) {

    object Empty : StockBackNoSpendStateTileContent(ContentId(""))

    @JsonClass(generateAdapter = true)
    data class Failure(
            override val contentId: ContentId
    ) : StockBackNoSpendStateTileContent(contentId)

    @JsonClass(generateAdapter = true)
    data class StockBackNoSpendState(
            override val contentId: ContentId,
            val stockBackNoSpendState: com.velvomex.client.checking.model.StockBackNoSpendState
    ) : StockBackNoSpendStateTileContent(contentId)
}
