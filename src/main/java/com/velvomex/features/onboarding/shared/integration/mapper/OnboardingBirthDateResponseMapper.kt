/*
 * Rebuilds the client birth-date response as the domain OnboardingBirthDateResponse, using
 * BirthDateMapper for the birth date it contains. It maps only toward the domain.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.user.OnboardingBirthDateResponse
import com.velvomex.client.onboarding.model.OnboardingBirthDateResponse as ClientOnboardingBirthDateResponse

class OnboardingBirthDateResponseMapper(
    private val birthDateMapper: BirthDateMapper
) {

    fun toDomain(onboardingBirthDateResponse: ClientOnboardingBirthDateResponse): OnboardingBirthDateResponse =
        OnboardingBirthDateResponse(birthDateMapper.toDomain(onboardingBirthDateResponse.birthdate))

}
