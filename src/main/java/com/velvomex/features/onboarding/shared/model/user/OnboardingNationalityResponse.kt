/*
 * Response wrapper carrying the single nationality value returned for onboarding.
 */
package com.velvomex.features.onboarding.shared.model.user

data class OnboardingNationalityResponse(
    val nationality: Nationality
)
