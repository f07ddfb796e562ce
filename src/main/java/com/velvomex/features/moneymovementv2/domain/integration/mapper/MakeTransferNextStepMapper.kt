package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.MakeTransferNextStep
import com.velvomex.client.transferrouter.model.MakeTransferNextStep as ClientMakeTransferNextStep

class MakeTransferNextStepMapper(
    private val accountIdMapper: AccountIdMapper,
    private val makeTransferNextStepTypeMapper: MakeTransferNextStepTypeMapper
) {
    /**
     * The client's targetAccountId becomes the domain accountId, mapped through the same
     * AccountIdMapper used for the transfer id.
     */
    fun toDomain(clientModel: ClientMakeTransferNextStep): MakeTransferNextStep =
        MakeTransferNextStep(
            type = makeTransferNextStepTypeMapper.toDomain(clientModel.type),
            accountId = accountIdMapper.map(clientModel.targetAccountId),
        )
}
