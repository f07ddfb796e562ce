/*
 * Converts a client SecLend agreement response into the API model by translating the account id
 * through StashAccountIdMapper.toInternal and copying the opt-in flag.
 */
package com.velvomex.base.integration.mapper.monolith.seclend

import com.velvomex.api.alnozo.model.seclend.SecLendAgreementResponse
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper
import com.velvomex.client.monolith.seclend.model.SecLendAgreementResponse as ClientSecLendAgreementResponse

@Suppress("unused")
class SecLendAgreementResponseMapper(
    private val stashAccountIdMapper: StashAccountIdMapper
) {

    /**
     * Only the account id changes form on the way through, while optedIn is passed on exactly as
     * the client sent it.
     */
    fun mapSecLendAgreementResponse(
        clientModel: ClientSecLendAgreementResponse
    ): SecLendAgreementResponse =
        SecLendAgreementResponse(
            accountId = stashAccountIdMapper.toInternal(clientModel.accountId),
            optedIn = clientModel.optedIn
        )
}
