/*
 * Holds a tier's name and price details as non-null strings under snake_case JSON keys.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingSummaryTier(
    @Json(name = "tier_name") val tierName: String,
    @Json(name = "price_details") val priceDetails: String,
)
