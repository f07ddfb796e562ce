/*
 * A banner button's label and action, read from JSON and passed through a Parcel.
 */
package com.velvomex.api.autostash.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BannerCta(
    val title: String,
    val action: BannerAction
) : Parcelable
