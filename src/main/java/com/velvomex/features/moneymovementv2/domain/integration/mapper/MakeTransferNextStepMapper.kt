package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.MakeTransferNextStep2 as MakeTransferNextStep
import com.velvomex.client.transferrouter.model.MakeTransferNextStep as ClientMakeTransferNextStep

internal class MakeTransferNextStepMapper(
    private val accountIdMapper: AccountIdMapper,
    private val makeTransferNextStepTypeMapper: MakeTransferNextStepTypeMapper
) {
    /**
     * The client's targetAccountId becomes the domain targetAccountId, mapped through the same
     * AccountIdMapper used for the transfer id.
     */
    fun toDomain(clientModel: ClientMakeTransferNextStep): MakeTransferNextStep =
        MakeTransferNextStep(
            type = makeTransferNextStepTypeMapper.toDomain(clientModel.type),
            targetAccountId = accountIdMapper.map(clientModel.targetAccountId),
        )
}
