/*
 * Holds the onboarding landing response, which carries only a required subscription tier.
 */
package com.velvomex.client.checking.model.onboarding.landingPage

import com.squareup.moshi.JsonClass
import com.velvomex.client.checking.model.onboarding.SubscriptionTier

@JsonClass(generateAdapter = true)
data class OnboardingLandingViewResponse(

    val subscriptionTier: SubscriptionTier
)
