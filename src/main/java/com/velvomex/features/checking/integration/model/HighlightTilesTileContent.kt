/*
 * Models a highlight-tiles tile as one of three states, each passing its ContentId up to Tile as
 * its id.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.features.checking.integration.model.home.HighlightTile

sealed class HighlightTilesTileContent(override val id: ContentId) : Tile(id) {
    object Unknown : HighlightTilesTileContent(
        id = ContentId("")
    )

    data class HighlightTiles(
        val contentId: ContentId,

        val highlightTiles: List<HighlightTile>
    ) : HighlightTilesTileContent(contentId)

    /**
     * Keeps only the id, without any highlight tiles.
     */
    data class Failure(
        val contentId: ContentId,
    ) : HighlightTilesTileContent(contentId)
}
