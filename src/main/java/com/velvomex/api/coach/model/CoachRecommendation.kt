/*
 * Six required strings for one coach recommendation; Moshi maps the cta property to the JSON key
 * cta_text.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachRecommendation(
    val type: String,
    val message: String,
    val title: String,
    val subtitle: String,
    val action: String,
    @Json(name = "cta_text")
    val cta: String,
)
