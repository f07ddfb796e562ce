package com.velvomex.client.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AdviceCenterEyebrowJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AdviceCenterEyebrow(
    val text: String,
)
