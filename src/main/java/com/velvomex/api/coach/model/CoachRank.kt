/*
 * Holds a rank title, its points and its state; Parcelable for passing through Android bundles.
 */
package com.velvomex.api.coach.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CoachRank(
    val title: String,
    val points: Int,
    val state: CoachRankState
): Parcelable
