/*
 * Holds one check-in question read from JSON: a required type, id, main text and answer options,
 * plus an optional secondary text and optional primary and secondary cta and action strings.
 */
package com.velvomex.api.coach.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.coach.model.response.QuestionType
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a question can be passed between Android components.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CheckInQuestion(
    val type: QuestionType,
    val id: QuestionId,
    @Json(name = "primary_text") val primaryText: String,
    @Json(name = "secondary_text") val secondaryText: String?,
    @Json(name = "primary_cta") val primaryCta: String?,
    @Json(name = "primary_action") val primaryAction: String?,
    @Json(name = "secondary_cta") val secondaryCta: String?,
    @Json(name = "secondary_action") val secondaryAction: String?,
    val options: List<CheckInAnswer>
) : Parcelable
