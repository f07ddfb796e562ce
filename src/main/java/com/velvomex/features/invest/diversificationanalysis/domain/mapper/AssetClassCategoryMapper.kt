/*
 * Builds a domain asset class category from a client one. The id, tooltip and each card go through
 * their own mappers; name and disclosure are copied unchanged.
 */
package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.diversificationanalysis.AssetClassCategory as ClientAssetClassCategory
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassCategory2

internal class AssetClassCategoryMapper(
    private val assetClassIdMapper: AssetClassIdMapper,
    private val recommendationCardMapper: RecommendationCardMapper,
    private val tooltipMapper: TooltipMapper,
) {
    /**
     * Cards are mapped one by one, so their order and count match the client list, and an empty
     * list stays empty.
     */
    fun toAssetClassCategory(clientModel: ClientAssetClassCategory) = with(clientModel) {
        AssetClassCategory2(
            id = assetClassIdMapper.toAssetClassId(id),
            name = name,
            tooltip = tooltipMapper.toTooltip(tooltip),
            disclosure = disclosure,
            cards = cards.map { recommendationCardMapper.toRecommendationCard(it) },
        )
    }
}
