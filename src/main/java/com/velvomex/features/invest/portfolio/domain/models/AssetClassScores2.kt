/*
 * Pairs an asset class type with a float score, a target and a recommendation category.
 */
package com.velvomex.features.invest.portfolio.domain.models

data class AssetClassScores2(
    val type: String,
    val score: Float,
    val target: Float,
    val recommendationCategory: String,
)
