/*
 * Parcelable wrapper around one integer id, read and written as a JSON object.
 */
package com.velvomex.api.coach.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CoachCategoryId(
    val id: Int,
) : Parcelable
