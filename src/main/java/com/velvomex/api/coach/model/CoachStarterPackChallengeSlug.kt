/*
 * Parcelable single-string slug; @JsonClass makes Moshi use
 * CoachStarterPackChallengeSlugJsonAdapter for it.
 */
package com.velvomex.api.coach.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CoachStarterPackChallengeSlug(
    val slug: String,
) : Parcelable
