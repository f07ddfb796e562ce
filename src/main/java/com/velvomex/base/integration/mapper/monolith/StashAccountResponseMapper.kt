/*
 * Converts the client account response into the domain one, handing the account to
 * StashAccountMapper and the optional next onboarding step to OnboardingNextStepMapper.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.alnozo.model.StashAccountResponse
import com.velvomex.base.integration.mapper.account.OnboardingNextStepMapper
import com.velvomex.client.monolith.account.model.StashAccountResponse as ClientStashAccountResponse

class StashAccountResponseMapper(
    private val stashAccountMapper: StashAccountMapper,
    private val onboardingNextStepMapper: OnboardingNextStepMapper
) {
    fun toDomain(clientModel: ClientStashAccountResponse) =
        StashAccountResponse(
            stashAccount = stashAccountMapper.toDomain(clientModel.stashAccount),
            nextStep = clientModel.nextStep?.let { onboardingNextStepMapper.map(it) }
        )
}
