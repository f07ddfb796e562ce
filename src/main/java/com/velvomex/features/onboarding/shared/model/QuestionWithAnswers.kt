/*
 * Pairs one question key with the keys of its chosen answers.
 */
package com.velvomex.features.onboarding.shared.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionWithAnswers(
    val questionKey: QuestionKey,
    val answerKeys: List<AnswerKey>
)
