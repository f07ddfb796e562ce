package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.user.OnboardingNameResponse
import com.velvomex.client.onboarding.model.OnboardingNameResponse as ClientOnboardingNameResponse

class OnboardingNameResponseMapper(
    private val nameMapper: NameMapper
) {

    /**
     * Reads only the name from the client response and converts it with NameMapper.
     */
    fun toDomain(nameResponseModel: ClientOnboardingNameResponse): OnboardingNameResponse =
        OnboardingNameResponse(nameMapper.toDomain(nameResponseModel.name))
}
