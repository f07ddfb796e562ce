package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; BankLinkJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class BankLink(
    val correlationId: CorrelationId,
)
