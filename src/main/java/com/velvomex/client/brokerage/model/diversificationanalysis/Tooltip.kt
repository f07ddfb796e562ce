package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; TooltipJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Tooltip(
    val title: String,
    val body: String,
)
