package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ConfirmationJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Confirmation(
    val title: String,
    val steps: List<String>,
)
