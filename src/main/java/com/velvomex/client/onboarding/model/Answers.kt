package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AnswersJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Answers(
    val answers: List<String>,
)
