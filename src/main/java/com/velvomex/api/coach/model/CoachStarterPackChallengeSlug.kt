package com.velvomex.api.coach.model

import android.os.Parcelable

import com.squareup.moshi.i

import kotlinx.parcelize.Parcelize

@i(generateAdapter = true)
@Parcelize
data class CoachStarterPackChallengeSlug(
    val slug: String,
) : Parcelable
