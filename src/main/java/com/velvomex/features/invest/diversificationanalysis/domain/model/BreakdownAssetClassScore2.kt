package com.velvomex.features.invest.diversificationanalysis.domain.model

/**
 * Represents a single asset class within the diversification breakdown.
 * Contains the score, target, tooltip, and recommendations for that asset class.
 */
data class BreakdownAssetClassScore2(
    val collectionId: AssetClassId2,
    val name: String,
    val score: Float,
    val target: Float,
    val tooltip: AssetClassTooltip,
    val recommendations: List<RecommendationCard2>
) {
    /**
     * Logs as BreakdownAssetClassScore, without the 2 suffix; each recommendation prints through
     * its own toString.
     */
    override fun toString(): String =
        "BreakdownAssetClassScore(collectionId=$collectionId, name=$name, score=$score, target=$target" +
            ", tooltip=$tooltip, recommendations=$recommendations)"
}
