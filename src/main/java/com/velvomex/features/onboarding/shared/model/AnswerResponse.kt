/*
 * Response body whose questions field holds the income-bracket answers.
 */
package com.velvomex.features.onboarding.shared.model

data class AnswerResponse(
    val questions: AllQuestions
)
