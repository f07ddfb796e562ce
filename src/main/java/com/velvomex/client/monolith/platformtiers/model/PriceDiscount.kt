package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.Money

/**
 * Represents a discount on a product's price.
 *
 * @param discountedPrice The discounted price.
 * @param description A description of the discount.
 */
@JsonClass(generateAdapter = true)
data class PriceDiscount(
        @Json(name = "discounted_price")
        val discountedPrice: Money,
        val description: String
)
