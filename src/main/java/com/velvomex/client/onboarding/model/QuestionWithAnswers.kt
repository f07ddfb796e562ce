/*
 * Immutable pair of a question key and its answer keys.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionWithAnswers(
    val questionKey: QuestionKey,
    val answerKeys: List<AnswerKey>
)
