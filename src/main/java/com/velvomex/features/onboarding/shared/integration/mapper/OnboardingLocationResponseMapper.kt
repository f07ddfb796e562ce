/*
 * Builds the API-module OnboardingLocationResponse from the client location response by converting
 * its location enum through OnboardingLocationMapper. The result type comes from the api package,
 * not from the feature's model package.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.api.onboarding.model.response.OnboardingLocationResponse
import com.velvomex.client.onboarding.model.OnboardingLocationResponse as ClientOnboardingLocationResponse

class OnboardingLocationResponseMapper(
    private val onboardingLocationMapper: OnboardingLocationMapper
) {

    fun toDomain(clientModel: ClientOnboardingLocationResponse): OnboardingLocationResponse =
        OnboardingLocationResponse(
            location = onboardingLocationMapper.toDomain(clientModel.location)
        )

}
