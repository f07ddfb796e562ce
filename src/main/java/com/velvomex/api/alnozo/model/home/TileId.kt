/*
 * Holds one string id; @Parcelize makes it Parcelable and Moshi reads it from JSON.
 */
package com.velvomex.api.alnozo.model.home

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TileId(
    val id: String
) : Parcelable
