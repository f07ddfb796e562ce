/*
 * Converts a client highlight tile into the domain one, translating its type through
 * HighlightTileTypeMapper and its value through TileValueMapper; no other client fields are read.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.HighlightTile
import com.velvomex.client.checking.model.HighlightTile as ClientHighlightTile

class HighlightTileMapper(
    private val highlightTileTypeMapper: HighlightTileTypeMapper,
    private val tileValueMapper: TileValueMapper,
) {
    fun toDomain(clientModel: ClientHighlightTile) = HighlightTile(
        type = highlightTileTypeMapper.toDomain(clientModel.type),
        value = tileValueMapper.mapTileValue(clientModel.value),
    )
}
