package com.velvomex.client.rosie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; RosieErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class RosieErrors(
    val errors: List<RosieError>,
)
