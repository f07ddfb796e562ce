package com.velvomex.client.monolith.bankaccount.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; FundingSourceIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class FundingSourceId(
    val value: UUID,
)
