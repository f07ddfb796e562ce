/*
 * Wraps a challenge slug string so it can travel in Android Parcels and be read by Moshi.
 */
package com.velvomex.api.coach.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CoachChallengeSlug(
    val slug: String,
) : Parcelable
