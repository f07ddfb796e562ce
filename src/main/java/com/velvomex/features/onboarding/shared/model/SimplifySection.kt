/*
 * A section key with its questions and its answered questions.
 */
package com.velvomex.features.onboarding.shared.model

data class SimplifySection(
    val sectionKey: SimplifySectionKey,
    val questions: List<Question>,
    val answeredQuestions: List<AnsweredQuestion>,
)
