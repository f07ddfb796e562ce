package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; StatementsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class StatementsResponse(
    val statements: List<Statement>,
)
