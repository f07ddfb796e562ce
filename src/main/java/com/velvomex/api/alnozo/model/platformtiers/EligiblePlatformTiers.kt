/*
 * Holds an optional footnotes block and a required list of platform tiers, read from the JSON keys
 * "footnotes" and "platform_tiers".
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligiblePlatformTiers(
    @Json(name = "footnotes")
    val footNotes: FootNotes?,

    @Json(name = "platform_tiers")
    val platformTiers: List<PlatformTier>,
)
