/*
 * Moshi response wrapper whose nullable campaign decodes to null when absent or null.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingCampaignResponse(
    val campaign: OnboardingCampaign?,
)
