/*
 * Holds one subscription tier's data as Moshi reads it from JSON. Snake_case keys map through
 * @Json names, and the four nullable properties may be absent while all others are required.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformTier(
    val type: PlatformTierType,
    val title: String,
    val subtitle: Subtitle,
    val detail: String,
    val highlighted: Boolean,
    val price: Price,
    @Json(name = "product_types") val productTypes: List<ProductTypes>,
    @Json(name = "banner_tooltip") val bannerToolTip: ToolTip?,
    val sections: List<Section>,
    val confirmation: Confirmation?,
    @Json(name = "plan_id") val planId: PlanId?
)
