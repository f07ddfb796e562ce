package com.velvomex.client.orders.model.automation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.orders.model.Money

/** Wire model; CashJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Cash(
    val amount: Money,
)
