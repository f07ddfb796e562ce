package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

/**
 * The score fields are plain floats. assetClassScores may be empty but not null.
 */
@JsonClass(generateAdapter = true)
data class PortfolioScore(
        /** Score of portfolio */
        val score: Float,
        /** Score of portfolio on a scale of [PortfolioScoreStatus] */
        val status: PortfolioScoreStatus,
        /** Change in the score of portfolio */
        val changeInScore: Float,
        /** The score of a portfolio broken down by [AssetClassScores]. */
        val assetClassScores: List<AssetClassScores>
)
