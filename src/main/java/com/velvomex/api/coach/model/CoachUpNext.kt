/*
 * Pairs a title with a list of coach recommendations that is read from and written to JSON.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachUpNext(
    val title: String,
    val recommendations: List<CoachRecommendation>
)
