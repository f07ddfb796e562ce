package com.velvomex.features.invest.diversificationanalysis.domain.mapper

import com.velvomex.client.brokerage.model.diversificationanalysis.BreakdownAssetClassScore as ClientBreakdownAssetClassScore
import com.velvomex.client.brokerage.model.diversificationanalysis.BreakdownAssetClassScore

internal class BreakdownAssetClassScoreMapper(
    private val assetClassIdMapper: AssetClassIdMapper,
    private val recommendationCardMapper: RecommendationCardMapper,
    private val tooltipMapper: TooltipMapper,
) {
    /**
     * Some fields are renamed: collectionId becomes assetClassId, name becomes assetClassName, and
     * target becomes scoreGrade. Recommendations keep their order.
     */
    fun toBreakdownAssetClassScore(clientModel: ClientBreakdownAssetClassScore) = with(clientModel) {
        BreakdownAssetClassScore(
            assetClassId = assetClassIdMapper.toAssetClassId(collectionId),
            assetClassName = name,
            score = score,
            scoreGrade = target,
            tooltip = tooltipMapper.toTooltip(tooltip),
            recommendations = recommendations.map { recommendationCardMapper.toRecommendationCard(it) },
        )
    }
}
