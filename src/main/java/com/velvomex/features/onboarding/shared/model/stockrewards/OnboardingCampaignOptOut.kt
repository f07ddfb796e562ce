/*
 * Moshi model holding one campaign slug under the JSON key campaignSlug.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingCampaignOptOut(
    val campaignSlug: String,
)
