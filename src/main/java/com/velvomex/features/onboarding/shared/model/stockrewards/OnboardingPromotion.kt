/*
 * Promotion model that holds only its PromotionType.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

data class OnboardingPromotion(
    val type: PromotionType,
)
