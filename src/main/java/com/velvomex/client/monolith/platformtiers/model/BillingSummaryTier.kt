package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Platform tier details within a billing summary.
 *
 * @property tierName The name of the tier
 * @property priceDetails Price details string
 */
@JsonClass(generateAdapter = true)
data class BillingSummaryTier(
    @Json(name = "tier_name")
    val tierName: String,
    @Json(name = "price_details")
    val priceDetails: String,
)
