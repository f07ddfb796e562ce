package com.velvomex.client.monolith.clearing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ClearingStatementResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ClearingStatementResponse(
    val statements: List<ClearingStatement>,
)
