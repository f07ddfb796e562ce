package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CountryJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Country(
    val name: String,
    val alpha3: String,
)
