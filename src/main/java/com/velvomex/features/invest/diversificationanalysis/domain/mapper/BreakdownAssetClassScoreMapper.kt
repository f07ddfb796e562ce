package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.diversificationanalysis.BreakdownAssetClassScore as ClientBreakdownAssetClassScore
import com.velvomex.features.invest.diversificationanalysis.domain.model.BreakdownAssetClassScore2

internal class BreakdownAssetClassScoreMapper(
    private val assetClassIdMapper: AssetClassIdMapper,
    private val recommendationCardMapper: RecommendationCardMapper,
    private val tooltipMapper: TooltipMapper,
) {
    /**
     * The fields keep their names; the id, the tooltip and each recommendation go through their own
     * mappers. Recommendations keep their order.
     */
    fun toBreakdownAssetClassScore(clientModel: ClientBreakdownAssetClassScore) = with(clientModel) {
        BreakdownAssetClassScore2(
            collectionId = assetClassIdMapper.toAssetClassId(collectionId),
            name = name,
            score = score,
            target = target,
            tooltip = tooltipMapper.toTooltip(tooltip),
            recommendations = recommendations.map { recommendationCardMapper.toRecommendationCard(it) },
        )
    }
}
