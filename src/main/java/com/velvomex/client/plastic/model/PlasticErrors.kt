package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PlasticErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PlasticErrors(
    val errors: List<PlasticError>,
)
