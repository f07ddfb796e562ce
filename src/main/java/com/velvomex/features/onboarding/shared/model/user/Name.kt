package com.velvomex.features.onboarding.shared.model.user

/**
 * The user's legal name as onboarding posts it and reads it back.
 */
data class Name(
    val firstName: String,
    val lastName: String
)
