package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; MessageJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Message(
    val title: String,
    val body: String,
)
