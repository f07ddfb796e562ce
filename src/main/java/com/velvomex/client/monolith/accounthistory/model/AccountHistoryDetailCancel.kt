package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AccountHistoryDetailCancelJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AccountHistoryDetailCancel(
    val text: String,
    val path: String,
    val method: String,
)
