/*
 * Wraps a plain list of answer strings for one question.
 */
package com.velvomex.features.onboarding.shared.model

data class Answers(
    val answers: List<String>
)
