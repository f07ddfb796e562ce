package com.velvomex.client.solutions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; BestowQuoteIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class BestowQuoteId(
    val id: String,
)
