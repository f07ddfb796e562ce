package com.velvomex.client.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CoachErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CoachErrors(
    val errors: List<CoachError>,
)
