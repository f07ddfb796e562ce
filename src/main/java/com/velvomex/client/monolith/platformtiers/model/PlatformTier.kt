/*
 * Describes one tier for JSON mapping by a Moshi-generated adapter: type, titles, detail, price,
 * highlight flag, product types and sections are required, while banner tooltip, confirmation and
 * plan id may be null.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.ToolTip

@JsonClass(generateAdapter = true)
data class PlatformTier(
    val type: PlatformTierType,
    val title: String,
    val subtitle: Subtitle,
    val detail: String,
    val highlighted: Boolean,
    val price: Price,
    @Json(name = "product_types")
    val productTypes: List<ProductType>,
    @Json(name = "banner_tooltip")
    val bannerToolTip: ToolTip?,
    val sections: List<Section>,
    val confirmation: Confirmation?,
    @Json(name = "plan_id")
    val planId: PlanId?
)
