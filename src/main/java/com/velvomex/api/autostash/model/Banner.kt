/*
 * A banner's title, description and main call to action, read from JSON and passed via Parcel.
 */
package com.velvomex.api.autostash.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Banner(
    val title: String,
    val description: String,
    val primaryCta: BannerCta
) : Parcelable
