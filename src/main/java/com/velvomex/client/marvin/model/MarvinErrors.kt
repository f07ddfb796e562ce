package com.velvomex.client.marvin.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; MarvinErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class MarvinErrors(
    val errors: List<MarvinError>,
)
