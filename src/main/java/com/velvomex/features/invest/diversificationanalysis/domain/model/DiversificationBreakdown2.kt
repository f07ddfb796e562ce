package com.velvomex.features.invest.diversificationanalysis.domain.model

import com.velvomex.client.brokerage.model.PortfolioScoreStatus

/**
 * Domain model for the diversification breakdown.
 * Contains the overall diversification score and per-asset-class scores.
 */
data class DiversificationBreakdown2(
    val score: Float,
    val status: PortfolioScoreStatus,
    val changeInScore: Float,
    val assetClassScores: List<BreakdownAssetClassScore2>
) {
    /**
     * Logs as DiversificationBreakdown, without the 2 suffix; each asset class score prints
     * through BreakdownAssetClassScore2's override.
     */
    override fun toString(): String =
        "DiversificationBreakdown(score=$score, status=$status, changeInScore=$changeInScore" +
            ", assetClassScores=$assetClassScores)"
}
