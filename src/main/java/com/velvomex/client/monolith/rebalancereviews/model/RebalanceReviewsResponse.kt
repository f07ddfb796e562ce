package com.velvomex.client.monolith.rebalancereviews.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; RebalanceReviewsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class RebalanceReviewsResponse(
    val rebalanceReview: RebalanceReview,
)
