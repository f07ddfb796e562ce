/*
 * Pairs a question model with its chosen answer key and an optional title.
 */
package com.velvomex.features.onboarding.shared.model

data class SelectedAnswerModel(
    val question: QuestionModel,
    val answerKey: AnswerKey,
    val title: String?,
)
