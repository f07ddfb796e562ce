/*
 * Discount attached to a price; discountedPrice maps to the JSON key discounted_price.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceDiscount(
    @Json(name = "discounted_price") val discountedPrice: Money,
    val description: String,
)
