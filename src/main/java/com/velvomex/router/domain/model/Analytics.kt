/*
 * Carries analytics event names for a screen, which Moshi reads from snake_case keys. Only
 * screenName is non-null.
 */
package com.velvomex.router.domain.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Analytics(
    @Json(name = "screen_name")
    val screenName: String,
    @Json(name = "cta_event_name")
    val ctaEventName: String?,
    @Json(name = "dismiss_event_name")
    val dismissEventName: String?
) : Parcelable
