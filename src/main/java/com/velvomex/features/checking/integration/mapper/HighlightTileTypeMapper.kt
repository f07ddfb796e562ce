package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.HighlightTileType
import com.velvomex.client.checking.model.HighlightTileType as ClientHighlightTileType

/**
 * Maps the client [ClientHighlightTileType] enum to the domain [HighlightTileType] enum.
 *
 * The target is [HighlightTileType.UNKNOWN] when the client model is unknown.
 */
class HighlightTileTypeMapper {
    /**
     * Exhaustive without else, so any new client type must be added here; UNKNOWN stays UNKNOWN.
     */
    fun toDomain(model: ClientHighlightTileType): HighlightTileType {
        return when (model) {
            ClientHighlightTileType.BANNER -> HighlightTileType.BANNER
            ClientHighlightTileType.UNKNOWN -> HighlightTileType.UNKNOWN
        }
    }
}
