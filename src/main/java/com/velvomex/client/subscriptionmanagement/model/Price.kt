/*
 * Holds a price: required amount and frequency, plus optional tooltip and discount.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    val amount: Money,
    val frequency: String,
    val tooltip: ToolTip?,
    val discount: PriceDiscount?,
)
