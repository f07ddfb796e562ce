/*
 * Wraps exactly one required RebalanceReview under the key rebalanceReview.
 */
package com.velvomex.api.alnozo.model.rebalance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RebalanceReviewsResponse(
    val rebalanceReview: RebalanceReview,
)
