/*
 * Reward result holding the user rewards, an opted-out flag and an optional promotion.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

data class OnboardingRewardResponse(
    val userRewards: List<OnboardingUserReward>,
    val optedOut: Boolean,
    val promotion: OnboardingPromotion?,
)
