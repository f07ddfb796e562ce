/*
 * Moshi model of analytics names: screen_name is required and non-null, and both event names may
 * be null or absent.
 */
package com.velvomex.client.monolith.statusmessage.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Analytics(
    @Json(name = "screen_name") val screenName: String,
    @Json(name = "cta_event_name") val ctaEventName: String?,
    @Json(name = "dismiss_event_name") val dismissEventName: String?
)
