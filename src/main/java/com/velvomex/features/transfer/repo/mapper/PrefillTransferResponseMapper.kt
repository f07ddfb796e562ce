/*
 * Converts the client prefill-transfer response to the domain one by passing its prefillTransfer
 * through the transfer mapper and wrapping the result.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.PrefillTransferResponse
import com.velvomex.client.transferrouter.model.PrefillTransferResponse as ClientPrefillTransferResponse

class PrefillTransferResponseMapper constructor(
    private val prefillTransferMapper: PrefillTransferMapper,
) {

    fun toDomain(clientModel: ClientPrefillTransferResponse) = PrefillTransferResponse(
        prefillTransfer = prefillTransferMapper.toDomain(clientModel.prefillTransfer),
    )

}
