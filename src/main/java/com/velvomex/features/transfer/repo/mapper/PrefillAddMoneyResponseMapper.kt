/*
 * Converts the client prefill add-money response by passing its prefillTransfer field through the
 * add-money mapper into the domain response.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.PrefillAddMoneyResponse
import com.velvomex.client.transferrouter.model.PrefillAddMoneyResponse as ClientPrefillAddMoneyResponse

class PrefillAddMoneyResponseMapper constructor(private val prefillAddMoneyMapper: PrefillAddMoneyMapper) {
    fun toDomain(clientModel: ClientPrefillAddMoneyResponse) = PrefillAddMoneyResponse(
        prefillTransfer = prefillAddMoneyMapper.toDomain(clientModel.prefillTransfer)
    )
}
