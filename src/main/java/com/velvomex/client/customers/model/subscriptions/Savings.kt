package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.customers.model.Money

/** Wire model; SavingsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Savings(
    val amount: Money,
    val percentage: String,
)
