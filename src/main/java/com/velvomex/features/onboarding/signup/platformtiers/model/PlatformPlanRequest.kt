package com.velvomex.features.onboarding.signup.platformtiers.model

/**
 * Domain form of the plan submission: the id of the plan the user picked.
 */
data class PlatformPlanRequest(
    val planId: PlanId2,
)
