package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AnswersRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AnswersRequest(
    val data: List<QuestionWithAnswers>,
)
