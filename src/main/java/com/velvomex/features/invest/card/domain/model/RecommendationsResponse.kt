package com.velvomex.features.invest.card.domain.model

/**
 * The coach's recommendations for an investment page, as the recommendations mapper builds them.
 */
data class RecommendationsResponse(
    val recommendations: List<Recommendation>,
)
