/*
 * Holds a tiers response that Moshi reads from JSON.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.FootNotes
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier

/**
 * Parsing throws if tiers is missing or null; absent footnotes and disclosure stay null.
 */
@JsonClass(generateAdapter = true)
data class ManagePlatformTiersResponse(
    @Json(name = "tiers") val platformTiers: List<PlatformTier>,
    @Json(name = "footnotes") val footNotes: FootNotes?,
    @Json(name = "disclosure_text") val disclosure: String?,
)
