/*
 * Converts a client SecLend eligibility response into the API model with two helpers:
 * StashAccountIdMapper turns the client account id into its internal form, and
 * SecLendEligibilityStateMapper translates the eligibility enum.
 */
package com.velvomex.base.integration.mapper.monolith.seclend

import com.velvomex.api.alnozo.model.seclend.SecLendEligibilityResponse
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.client.monolith.seclend.model.SecLendEligibilityResponse as ClientSecLendEligibilityResponse

@Suppress("unused")
class SecLendEligibilityResponseMapper(
    private val stashAccountIdMapper: StashAccountIdMapper,
    private val secLendEligibilityStateMapper: SecLendEligibilityStateMapper
) {

    /**
     * Both helpers run on every call, and neither field is copied directly, so a new client
     * eligibility state first needs a branch in SecLendEligibilityStateMapper.
     */
    fun mapSecLendEligibilityResponse(clientModel: ClientSecLendEligibilityResponse) =
        SecLendEligibilityResponse(
            accountId = stashAccountIdMapper.toInternal(clientModel.accountId),
            optInEligible = secLendEligibilityStateMapper.mapSecLendEligibilityState(
                model = clientModel.optInEligible
            )
        )
}
