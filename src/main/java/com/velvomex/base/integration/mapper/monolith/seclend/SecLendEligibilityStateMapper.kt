/*
 * Translates the client SecLend eligibility enum into the API enum, mapping each constant to the
 * one with the same name.
 */
package com.velvomex.base.integration.mapper.monolith.seclend

import com.velvomex.api.alnozo.model.seclend.SecLendEligibilityState
import com.velvomex.client.monolith.seclend.model.SecLendEligibilityState as ClientSecLendEligibilityState

@Suppress("unused")
class SecLendEligibilityStateMapper {

    /**
     * The when has no else branch, so adding a client constant stops compilation until a matching
     * branch is added here.
     */
    fun mapSecLendEligibilityState(model: ClientSecLendEligibilityState) =
        when (model) {
            ClientSecLendEligibilityState.ELIGIBLE ->
                SecLendEligibilityState.ELIGIBLE

            ClientSecLendEligibilityState.INELIGIBLE ->
                SecLendEligibilityState.INELIGIBLE

            ClientSecLendEligibilityState.OPTED_IN ->
                SecLendEligibilityState.OPTED_IN
        }
}
