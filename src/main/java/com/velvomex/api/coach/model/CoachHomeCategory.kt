/*
 * Holds one coach category from JSON: identity, display text, image and current and possible
 * scores, with @Json names mapping snake_case keys onto these properties.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachHomeCategory(
    val id: CoachCategoryId,
    val title: String,
    val slug: CoachCategorySlug,
    @Json(name = "level_title") val levelTitle: String,
    @Json(name = "image") val imageUrl: String,
    @Json(name = "current_score") val currentScore: Int,
    @Json(name = "possible_score") val possibleScore: Int,
)
