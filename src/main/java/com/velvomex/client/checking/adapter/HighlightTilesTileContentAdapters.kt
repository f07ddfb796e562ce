/*
 * Builds the TileContentJson for highlight tile content through TileContentJsonFactory, setting
 * HighlightTiles as the success type, Failure as the failure type and Empty as the default; its
 * constructor is private.
 */
package com.velvomex.client.checking.adapter

import com.velvomex.client.checking.model.HighlightTilesTileContent

abstract class HighlightTilesTileContentAdapters private constructor() {
    companion object {
        fun createHighlightTilesAdapter(): TileContentJson<HighlightTilesTileContent> {
            return with(TileContentJsonFactory) {
                // Each chained call refines the adapter returned by createStateValueAdapter, and
                // the final result is what this function returns.
                createStateValueAdapter(
                    HighlightTilesTileContent::class,
                )
                    .withSuccessLabel(
                        HighlightTilesTileContent.HighlightTiles::class,
                    )
                    .withFailureLabel(
                        HighlightTilesTileContent.Failure::class,
                    )
                    .withDefaultValue(
                        HighlightTilesTileContent.Empty,
                    )
            }
        }
    }
}
