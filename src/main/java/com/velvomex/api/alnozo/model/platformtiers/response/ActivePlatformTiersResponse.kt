/*
 * Response holding an active platform tier and footnotes. Both are nullable, so the JSON may omit
 * either one or give it as null.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.ActivePlatformTier
import com.velvomex.api.alnozo.model.platformtiers.FootNotes

@JsonClass(generateAdapter = true)
data class ActivePlatformTiersResponse(
    @Json(name = "active_platform_tier")
    val activePlatformTier: ActivePlatformTier?,
    @Json(name = "footnotes")
    val footNotes: FootNotes?
)
