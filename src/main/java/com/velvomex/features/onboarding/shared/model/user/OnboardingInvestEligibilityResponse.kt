/*
 * Wraps one InvestEligibilityUser, holding birth date plus nationality.
 */
package com.velvomex.features.onboarding.shared.model.user

data class OnboardingInvestEligibilityResponse(
    val user: InvestEligibilityUser
)
