package com.velvomex.features.onboarding.shared.model.questions

/**
 * A customer's answer to a question (the state-zero invest path, for one), as the app keeps it; null until answered.
 */
data class CustomerAnswer(
    val value: String?
)
