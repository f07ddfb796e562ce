package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/**
 * The backticked `value` property maps to the JSON key "value".
 */
@JsonClass(generateAdapter = true)
data class HighlightTile(
    val type: HighlightTileType,
    val `value`: TileValue,
)
