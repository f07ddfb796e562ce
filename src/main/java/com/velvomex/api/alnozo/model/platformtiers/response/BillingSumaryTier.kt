/*
 * Tier name and its price details, both required strings, under the keys "tier_name" and
 * "price_details".
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingSumaryTier(
    @Json(name = "tier_name")
    val tierName: String,
    @Json(name = "price_details")
    val priceDetails: String
)
