package com.velvomex.features.invest.diversificationanalysis.domain.model

/**
 * Domain model of the diversification recommendation: the asset class categories to invest in,
 * each with its recommended investments.
 */
data class DiversificationRecommendation2(
    val categories: List<AssetClassCategory2>,
)
