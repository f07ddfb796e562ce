/*
 * Models an onboarding route as either an earn-as-you-spend step carrying a subscription tier or a
 * dismissal.
 */
package com.velvomex.features.checking.onboarding.ui.model

import com.velvomex.features.checking.shared.domain.model.SubscriptionTier

sealed class OnboardingRoute {
    data class EarnAsYouSpend(val subscriptionTier: SubscriptionTier) : OnboardingRoute()
    object Dismissed : OnboardingRoute()
}
