/*
 * Turns a client confirmation response into the domain response. Its transferConfirmation is
 * mapped through TransferConfirmationMapper, and the result becomes the domain response's first
 * constructor argument.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.ConfirmationResponse
import com.velvomex.client.transferrouter.model.ConfirmationResponse as ClientConfirmationResponse

class ConfirmationResponseMapper(
    private val transferConfirmationMapper: TransferConfirmationMapper,
) {
    fun toDomainConfirmationResponse(
        clientModel: ClientConfirmationResponse,
    ): ConfirmationResponse{
        return ConfirmationResponse(
            transferConfirmationMapper.mapTransferConfirmation(clientModel.transferConfirmation)
        )
    }
}
