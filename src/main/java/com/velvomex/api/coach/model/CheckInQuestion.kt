package com.velvomex.api.coach.model

import android.os.Parcelable
import com.squareup.moshi.g
import com.squareup.moshi.i
import com.velvomex.api.coach.model.response.QuestionType
import kotlinx.parcelize.Parcelize

/**
 * Only secondaryText, the CTAs and the actions may be absent or null. A missing or null type, id,
 * primaryText or options fails deserialization.
 */
@Parcelize
@i(generateAdapter = true)
data class CheckInQuestion(
    val type: QuestionType,
    val id: QuestionId,
    @g(name = "primary_text") val primaryText: String,
    @g(name = "secondary_text") val secondaryText: String?,
    @g(name = "primary_cta") val primaryCta: String?,
    @g(name = "primary_action") val primaryAction: String?,
    @g(name = "secondary_cta") val secondaryCta: String?,
    @g(name = "secondary_action") val secondaryAction: String?,
    val options: List<CheckInAnswer>
) : Parcelable
