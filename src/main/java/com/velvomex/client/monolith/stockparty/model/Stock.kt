package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

/** Wire model; StockJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Stock(
    val imageUrl: URL,
    val ticker: String,
)
