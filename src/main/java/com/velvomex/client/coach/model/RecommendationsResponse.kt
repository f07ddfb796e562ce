package com.velvomex.client.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; RecommendationsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class RecommendationsResponse(
    val recommendations: List<Recommendation>,
)
