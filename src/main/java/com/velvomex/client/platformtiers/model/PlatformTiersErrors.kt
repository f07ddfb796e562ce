package com.velvomex.client.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PlatformTiersErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PlatformTiersErrors(
    val errors: List<PlatformTiersError>,
)
