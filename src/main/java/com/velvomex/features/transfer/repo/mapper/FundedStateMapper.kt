/*
 * Maps the two client funded states, FUNDED and UNFUNDED, to the API constants of the same name,
 * with no else branch.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.FundedState

class FundedStateMapper {

    fun mapFundedState(model: com.velvomex.client.transferrouter.model.FundedState): FundedState =
        when (model) {
            com.velvomex.client.transferrouter.model.FundedState.FUNDED -> FundedState.FUNDED
            com.velvomex.client.transferrouter.model.FundedState.UNFUNDED -> FundedState.UNFUNDED
        }
}
