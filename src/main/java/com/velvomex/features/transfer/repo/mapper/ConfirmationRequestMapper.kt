/*
 * Builds the outgoing client confirmation request from the domain one. Its only field, transfer,
 * is converted by TransferMapper.mapTransfer, so that is where outgoing transfer fields are
 * shaped.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.request.ConfirmationRequest
import com.velvomex.client.transferrouter.model.ConfirmationRequest as ClientConfirmationRequest

class ConfirmationRequestMapper(
    private val transferMapper: TransferMapper,
) {
    fun toClientConfirmationRequest(
        domainModel: ConfirmationRequest,
    ):ClientConfirmationRequest {
        return ClientConfirmationRequest(
            transfer = transferMapper.mapTransfer(domainModel.transfer),
        )
    }
}
