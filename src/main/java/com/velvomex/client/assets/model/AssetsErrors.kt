package com.velvomex.client.assets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AssetsErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AssetsErrors(
    val errors: List<AssetsError>,
)
