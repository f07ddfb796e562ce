package com.velvomex.client.customers.model.capabilities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CapabilitiesResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CapabilitiesResponse(
    val capabilities: Capabilities,
)
