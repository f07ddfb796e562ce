/*
 * Links a question key to its chosen simple answers.
 */
package com.velvomex.features.onboarding.shared.model

data class AnsweredQuestion(
    val questionKey: String,
    val answers: List<SimpleAnswer>
)
