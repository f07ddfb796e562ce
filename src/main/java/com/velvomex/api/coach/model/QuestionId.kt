/*
 * Wraps a UUID as a question identifier that travels as JSON and in Android parcels.
 */
package com.velvomex.api.coach.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class QuestionId(val uuid: UUID) : Parcelable
