/*
 * Converts a client tile value into the domain TileValue. The id, ctas and urgency go through
 * their own injected mappers, while title, subtitle, isDismissable and analyticsId are copied
 * unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.TileValue
import com.velvomex.client.checking.model.TileValue as ClientTileValue

class TileValueMapper(
    private val tileIdMapper: TileIdMapper,
    private val highlightTileCtaMapper: HighlightTileCtaMapper,
    private val highlightTileUrgencyMapper: HighlightTileUrgencyMapper,
) {
    /**
     * Both ctas are optional: a null primaryCta or secondaryCta stays null through ?.let and never
     * reaches the cta mapper. The id and urgency are always mapped.
     */
    fun mapTileValue(clientModel: ClientTileValue): TileValue =
        TileValue(
            id = tileIdMapper.mapTileId(clientModel.id),
            title = clientModel.title,
            subtitle = clientModel.subtitle,
            primaryCta = clientModel.primaryCta?.let { highlightTileCtaMapper.toDomain(it) },
            secondaryCta = clientModel.secondaryCta?.let { highlightTileCtaMapper.toDomain(it) },
            isDismissable = clientModel.isDismissable,
            analyticsId = clientModel.analyticsId,
            urgency = highlightTileUrgencyMapper.toDomain(clientModel.urgency),
        )
}
