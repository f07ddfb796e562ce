package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.HighlightTilesTileContent
import javax.inject.Inject
import com.velvomex.client.checking.model.HighlightTilesTileContent as ClientHighlightTilesTileContent

class HighlightTilesTileContentMapper @Inject constructor(
    private val contentIdMapper: ContentIdMapper,
    private val highlightTileMapper: HighlightTileMapper,
) {
    /**
     * Tiles keep their order and count. An empty list gives HighlightTiles with no tiles, not a
     * Failure, because only the client Failure subtype becomes a Failure.
     */
    fun toHighlightTilesTileContent(
        clientModel: ClientHighlightTilesTileContent.HighlightTiles,
    ): HighlightTilesTileContent.HighlightTiles =
        HighlightTilesTileContent.HighlightTiles(
            contentId = contentIdMapper.toContentId(clientModel = clientModel.contentId),
            highlightTiles = clientModel.highlightTiles.map(highlightTileMapper::toDomain),
        )
}
