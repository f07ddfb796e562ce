package com.velvomex.client.scribe.model.esig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ScribeErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ScribeErrors(
    val errors: List<ScribeError>,
)
