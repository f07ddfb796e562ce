package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AccountHistoryDetailFieldJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AccountHistoryDetailField(
    val field: String,
    val value: String,
)
