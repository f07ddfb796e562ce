/*
 * Describes one tile: its TileId, title and subtitle, two nullable CTAs, a dismissable flag, an
 * analytics id and an urgency.
 */
package com.velvomex.features.checking.integration.model.home

data class TileValue(
    val id: TileId,
    val title: String,
    val subtitle: String,
    val primaryCta: HighlightTileCta?,
    val secondaryCta: HighlightTileCta?,
    val isDismissable: Boolean,
    val analyticsId: String,
    val urgency: HighlightTileUrgency
)
