/*
 * One recommendation item. Title, cta, icon URL, action and slug are required; body and
 * secondary_action may be null or absent.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class Recommendation(
    val title: String,
    val body: String?,
    val cta: String,
    val icon: URL,
    val action: String,
    @Json(name = "secondary_action")
    val secondaryAction: String?,
    val slug: String,
)
