/*
 * Groups a list of questions, their follow-up questions and an optional selected answer.
 */
package com.velvomex.features.onboarding.shared.model

data class QuestionsWithFollowups(
    val questions: List<Question>,
    val followUpQuestions: List<Question>,
    val selectedAnswer: AnswerKey?,
)
