package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AccountNumberJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AccountNumber(
    val value: String,
)
