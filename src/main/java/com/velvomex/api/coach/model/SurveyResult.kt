/*
 * Holds the content shown for an answered survey: texts, two labelled actions and an image URL,
 * passable in Android parcels.
 */
package com.velvomex.api.coach.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class SurveyResult(
    val type: String,
    val slug: String,
    val primaryText: String,
    val secondaryText: String,
    val primaryCta: String,
    val primaryAction: String,
    val secondaryCta: String,
    val secondaryAction: String,
    val imageUrl: String
) : Parcelable
