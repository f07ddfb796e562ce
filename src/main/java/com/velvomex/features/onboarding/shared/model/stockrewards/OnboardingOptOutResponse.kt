/*
 * Moshi response wrapper whose nullable optOut decodes to null when absent or null.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingOptOutResponse(
    val optOut: OnboardingCampaignOptOut?,
)
