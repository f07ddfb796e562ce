/*
 * Maps the client response's transfer field with AmountEntryMapper and wraps the resulting domain
 * amount entry in a domain AmountEntryResponse as its first constructor argument.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.AmountEntryResponse
import com.velvomex.client.transferrouter.model.AmountEntryResponse as ClientAmountEntryResponse

class AmountEntryResponseMapper(
    private val amountEntryMapper: AmountEntryMapper,
) {
    fun toDomainAmountEntryResponse(
        clientModel: ClientAmountEntryResponse,
    ): AmountEntryResponse{
        return AmountEntryResponse(
            amountEntryMapper.toDomainAmountEntry(clientModel.transfer)
        )
    }
}
