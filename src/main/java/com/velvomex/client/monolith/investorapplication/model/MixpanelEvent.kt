package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; MixpanelEventJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class MixpanelEvent(
    val key: String,
    val name: String,
)
