/*
 * Carries one customer answer that, unlike CustomerQuestion, can never be null.
 */
package com.velvomex.features.onboarding.shared.model.questions

data class CustomerQuestionRequest(
    val answer: CustomerAnswer
)
