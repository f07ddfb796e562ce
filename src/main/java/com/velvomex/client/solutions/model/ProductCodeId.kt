package com.velvomex.client.solutions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ProductCodeIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ProductCodeId(
    val id: String,
)
