package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CheckingErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CheckingErrors(
    val errors: List<CheckingError>,
)
