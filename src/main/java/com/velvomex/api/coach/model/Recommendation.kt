/*
 * Parcelable value read from JSON by a generated Moshi adapter; only body and secondaryAction may
 * be null, and secondaryAction uses the JSON key secondary_action.
 */
package com.velvomex.api.coach.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.net.URL

@Parcelize
@JsonClass(generateAdapter = true)
data class Recommendation(
    val title: String,
    val body: String?,
    val cta: String,
    val icon: URL,
    val action: String,
    @Json(name = "secondary_action")
    val secondaryAction: String?,
    val slug: String
) : Parcelable
