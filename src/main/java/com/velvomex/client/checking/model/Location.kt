package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; LocationJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Location(
    val latitude: Double,
    val longitude: Double,
)
