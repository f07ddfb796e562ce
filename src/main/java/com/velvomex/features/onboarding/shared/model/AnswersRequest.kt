/*
 * Request body that holds question-and-answer pairs under JSON key data.
 */
package com.velvomex.features.onboarding.shared.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswersRequest(
    val data: List<QuestionWithAnswers>
)
