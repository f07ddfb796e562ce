package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; EligiblePlatformTiersJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class EligiblePlatformTiers(
    @Json(name = "footnotes") val footNotes: FootNotes?,
    @Json(name = "platform_tiers") val platformTiers: List<PlatformTier>,
)
