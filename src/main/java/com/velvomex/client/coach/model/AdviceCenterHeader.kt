package com.velvomex.client.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AdviceCenterHeaderJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AdviceCenterHeader(
    val title: String,
    val body: String,
)
