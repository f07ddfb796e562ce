/*
 * Pairs a HighlightTileType with its TileValue; both fields are required and non-null.
 */
package com.velvomex.features.checking.integration.model.home

data class HighlightTile(
    val type: HighlightTileType,
    val value: TileValue
)
