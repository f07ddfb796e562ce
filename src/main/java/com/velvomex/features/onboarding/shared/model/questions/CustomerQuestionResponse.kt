/*
 * Wraps a single CustomerQuestion, whose answer field may still be null.
 */
package com.velvomex.features.onboarding.shared.model.questions

data class CustomerQuestionResponse(
    val question: CustomerQuestion
)
