/*
 * Groups a reward's name and money amount with an optional onboarding promotion.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import com.velvomex.coremodels.model.Money

data class OnboardingUserReward(
    val name: String,
    val amount: Money,
    val promotion: OnboardingPromotion?,
)
