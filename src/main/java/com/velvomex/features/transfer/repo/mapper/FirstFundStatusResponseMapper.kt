/*
 * Maps the single firstFundStatus of the client response through FirstFundStatusMapper. The result
 * is passed positionally as the first constructor argument of the api-layer response.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.FirstFundStatusResponse

class FirstFundStatusResponseMapper(
    private val firstFundStatusMapper: FirstFundStatusMapper
) {
    fun mapFirstFundStatusResponse(
        clientModel: com.velvomex.client.transferrouter.model.FirstFundStatusResponse
    ) = FirstFundStatusResponse(
        firstFundStatusMapper.mapFirstFundStatus(clientModel.firstFundStatus)
    )
}
