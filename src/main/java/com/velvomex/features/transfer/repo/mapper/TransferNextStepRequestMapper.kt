/*
 * Works in the API-to-client direction, turning an API next-step request into the client model.
 * The amount goes through LegacyMoneyMapper.toClient and the frequency through
 * RegistrationTransferFrequencyMapper.toClientFrequency.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.client.transferrouter.model.TransferNextStepRequestModel

class TransferNextStepRequestMapper(
    private val moneyLegacyMapper: LegacyMoneyMapper,
    private val registrationTransferFrequencyMapper: RegistrationTransferFrequencyMapper
) {

    fun mapTransferNextStepRequest(
        domainModel: com.velvomex.api.transferrouter.model.TransferNextStepRequestModel
    ): TransferNextStepRequestModel =
        TransferNextStepRequestModel(
            amount = moneyLegacyMapper.toClient(domainModel.amount),
            frequency = registrationTransferFrequencyMapper.toClientFrequency(domainModel.frequency)
        )
}
