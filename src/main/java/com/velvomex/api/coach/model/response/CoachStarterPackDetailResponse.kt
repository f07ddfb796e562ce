/*
 * Holds a starter pack's detail payload: the pack, read from JSON key "details", a call-to-action
 * string, a dollar-value string and a completion flag.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.coach.model.CoachStarterPack

@JsonClass(generateAdapter = true)
data class CoachStarterPackDetailResponse(
    @Json(name = "details") val challenge: CoachStarterPack,
    val cta: String,
    @Json(name = "total_dollar_value") val totalDollarValue: String,
    val complete: Boolean,
)
