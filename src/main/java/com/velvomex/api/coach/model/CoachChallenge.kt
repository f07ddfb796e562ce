/*
 * Holds one coach challenge as read from JSON; the optional texts are nullable and several keys
 * use snake_case names.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen pairs this class with CoachChallengeJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class CoachChallenge(
    val slug: CoachChallengeSlug,
    val title: String,
    val subtitle: String,
    val message: String?,
    val points: Int,
    @Json(name = "why_text") val whyText: String,
    @Json(name = "how_text") val howText: String,
    @Json(name = "cta_text") val ctaText: String?,
    val action: String?,
    val state: CoachChallengeState,
)
