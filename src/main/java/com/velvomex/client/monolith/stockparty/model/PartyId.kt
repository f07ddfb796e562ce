package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; PartyIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PartyId(
    val value: UUID,
)
