/*
 * Models highlight tile content as a closed set: loaded tiles, a failure carrying only its id, or
 * an Empty singleton. Each case passes its contentId up to ContentReference.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

sealed class HighlightTilesTileContent(
    open val contentId: ContentId
) : ContentReference(contentId) {
    @JsonClass(generateAdapter = true)
    data class HighlightTiles(
        override val contentId: ContentId,
        val highlightTiles: List<HighlightTile>,
    ) : HighlightTilesTileContent(contentId)

    @JsonClass(generateAdapter = true)
    data class Failure(
        override val contentId: ContentId,
    ) : HighlightTilesTileContent(contentId)

    object Empty : HighlightTilesTileContent(contentId = ContentId(""))
}
