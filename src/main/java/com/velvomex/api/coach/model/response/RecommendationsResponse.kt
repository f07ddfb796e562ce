/*
 * Holds the list of recommendations read from a JSON response body.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.coach.model.Recommendation

@JsonClass(generateAdapter = true)
data class RecommendationsResponse(
    val recommendations: List<Recommendation>
)
