package com.velvomex.client.monolith.transactions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; SellRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class SellRequest(
    val transaction: SellTransactionData,
)
