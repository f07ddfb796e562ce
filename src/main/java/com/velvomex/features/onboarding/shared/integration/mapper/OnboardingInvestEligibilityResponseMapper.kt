/*
 * Turns the client invest-eligibility response into the domain response by mapping its user
 * through InvestEligibilityUserMapper, which converts the birth date and nationality. It maps only
 * toward the domain.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.user.OnboardingInvestEligibilityResponse
import com.velvomex.client.onboarding.model.OnboardingInvestEligibilityResponse as ClientOnboardingInvestEligibilityResponse

class OnboardingInvestEligibilityResponseMapper(
    private val investEligibilityUserMapper: InvestEligibilityUserMapper
) {

    fun toDomain(investEligibilityResponse: ClientOnboardingInvestEligibilityResponse): OnboardingInvestEligibilityResponse =
        OnboardingInvestEligibilityResponse(
            user = investEligibilityUserMapper.toDomain(investEligibilityResponse.user)
        )

}
