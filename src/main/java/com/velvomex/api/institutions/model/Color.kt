/*
 * Holds a single Int color that is parcelable and is read or written as JSON by Moshi.
 */
package com.velvomex.api.institutions.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Color(
    val color: Int
) : Parcelable
