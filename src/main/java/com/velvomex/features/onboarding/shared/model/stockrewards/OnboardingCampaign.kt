/*
 * Pairs a campaign slug with the list of its promotions.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

data class OnboardingCampaign(
    val slug: String,
    val promotions: List<Promotion>,
)
