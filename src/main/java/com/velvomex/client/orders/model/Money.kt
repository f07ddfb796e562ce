package com.velvomex.client.orders.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Currency

/** Wire model; MoneyJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Money(
    val currency: Currency,
    val value: String,
)
