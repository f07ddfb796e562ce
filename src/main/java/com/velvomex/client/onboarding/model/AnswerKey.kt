package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AnswerKeyJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AnswerKey(
    val value: String,
)
