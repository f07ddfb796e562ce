/*
 * Turns the onboarding landing response into home view data, keeping only its subscription tier
 * after converting it to the domain tier.
 */
package com.velvomex.features.checking.home.domain.mapper

import com.velvomex.client.checking.model.onboarding.landingPage.OnboardingLandingViewResponse
import com.velvomex.features.checking.home.domain.model.BankValuePropViewData
import com.velvomex.features.checking.shared.domain.mapper.SubscriptionTierMapper

class BankValuePropMapper(
    private val subscriptionTierMapper: SubscriptionTierMapper,
) {
    /**
     * Returns null when the tier mapper gives null for the client tier; the repository turns that
     * null into an unknown error.
     */
    fun map(clientModel: OnboardingLandingViewResponse): BankValuePropViewData? = subscriptionTierMapper
        .toDomainTier(clientModel.subscriptionTier)
        ?.let { subscriptionTier ->
            BankValuePropViewData(
                subscriptionTier = subscriptionTier,
            )
        }
}
