package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; FollowUpContentJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class FollowUpContent(
    val title: String,
    val text: String,
)
