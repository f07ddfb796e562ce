/*
 * Converts an outgoing domain amount-entry request into the client request. Its transfer field,
 * the only one carried over, is mapped by TransferSourceDestinationMapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.client.transferrouter.model.AmountEntryRequest as ClientAmountEntryRequest

class AmountEntryRequestMapper(
    private val transferSourceDestinationMapper: TransferSourceDestinationMapper,
) {
    fun toClientAmountEntryRequest(domainModel: com.velvomex.api.transferrouter.model.request.AmountEntryRequest): ClientAmountEntryRequest {
        return ClientAmountEntryRequest(
            transfer = transferSourceDestinationMapper.mapTransferSourceDestination(domainModel.transfer,),
        )
    }
}
