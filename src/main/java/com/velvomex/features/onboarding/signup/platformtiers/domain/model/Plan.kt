package com.velvomex.features.onboarding.signup.platformtiers.domain.model

/**
 * The subscription plan an invoice preview is for: its id and its type.
 */
data class Plan(
    val id: String,
    val type: PlanType,
)
