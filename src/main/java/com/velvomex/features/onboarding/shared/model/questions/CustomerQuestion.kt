/*
 * Holds one customer answer, which may be null when none exists.
 */
package com.velvomex.features.onboarding.shared.model.questions

data class CustomerQuestion(
    val answer: CustomerAnswer?
)
