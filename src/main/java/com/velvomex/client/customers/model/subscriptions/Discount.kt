package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.customers.model.Money

/** Wire model; DiscountJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Discount(
    val amount: Money,
    val expirationDate: String,
)
