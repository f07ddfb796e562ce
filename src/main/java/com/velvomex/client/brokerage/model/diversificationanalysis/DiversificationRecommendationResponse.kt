/*
 * Holds one non-null DiversificationRecommendation, which Moshi serializes through this class's
 * own JsonAdapter.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiversificationRecommendationResponse(
    val diversificationRecommendation: DiversificationRecommendation,
)
