/*
 * Pairs a chosen platform tier with the user's test assignment, which may be null.
 */
package com.velvomex.features.onboarding.signup.platformtiers.model

import com.velvomex.features.onboarding.shared.model.user.UserTestAssignment

data class SubscriptionPlanAndTestAssignment(
    val platformTier: PlatformTier,
    val testAssignment: UserTestAssignment?,
)
