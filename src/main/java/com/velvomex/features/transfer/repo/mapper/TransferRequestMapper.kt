/*
 * Converts an API transfer request into the client request by mapping its single transfer through
 * TransferMapper; no other field is carried.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.client.transferrouter.model.TransferRequest

class TransferRequestMapper(
    private val transferMapper: TransferMapper
) {

    fun mapTransferRequest(domainModel: com.velvomex.api.transferrouter.model.request.TransferRequest): TransferRequest =
        TransferRequest(
            transfer = transferMapper.mapTransfer(domainModel.transfer)
        )
}
