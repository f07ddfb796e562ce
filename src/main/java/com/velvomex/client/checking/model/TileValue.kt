/*
 * Describes a tile with an id, texts, optional primary and secondary calls to action, a
 * dismissable flag and an urgency, and Moshi generates its adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileValue(
    val id: TileId,
    val title: String,
    val subtitle: String,
    val primaryCta: HighlightTileCta?,
    val secondaryCta: HighlightTileCta?,
    val isDismissable: Boolean,
    val analyticsId: String,
    val urgency: HighlightTileUrgency,
)
