package com.velvomex.client.orders.model.automation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; GetAutomationsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class GetAutomationsResponse(
    val automations: Automations,
)
