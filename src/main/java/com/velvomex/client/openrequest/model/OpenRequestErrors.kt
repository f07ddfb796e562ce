package com.velvomex.client.openrequest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; OpenRequestErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class OpenRequestErrors(
    val errors: List<OpenRequestError>,
)
