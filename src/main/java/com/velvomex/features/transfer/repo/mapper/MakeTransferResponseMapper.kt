/*
 * Turns a client make-transfer response into the API one by passing its transfer to
 * MakeTransferMapper, which spreads the work over further mappers.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.MakeTransferResponse

class MakeTransferResponseMapper(
    private val makeTransferMapper: MakeTransferMapper
) {

    fun mapMakeTransferResponse(clientModel: com.velvomex.client.transferrouter.model.MakeTransferResponse): MakeTransferResponse {
        return MakeTransferResponse(
            transfer = makeTransferMapper.mapMakeTransfer(clientModel.transfer)
        )
    }
}
