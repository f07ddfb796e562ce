/*
 * Wraps the client full-withdrawal response for the API layer by handing its data to
 * FullWithdrawalDataMapper, which in turn sends the amount through MoneyMapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.GetFullWithdrawalResponse

class GetFullWithdrawalResponseMapper(
    private val fullWithdrawalDataMapper: FullWithdrawalDataMapper,
) {

    fun mapGetFullWithdrawalResponse(
        clientModel: com.velvomex.client.transferrouter.model.GetFullWithdrawalResponse
    ): GetFullWithdrawalResponse =
        GetFullWithdrawalResponse(
            data = fullWithdrawalDataMapper.mapFullWithdrawalData(
                clientModel.data
            )
        )
}
