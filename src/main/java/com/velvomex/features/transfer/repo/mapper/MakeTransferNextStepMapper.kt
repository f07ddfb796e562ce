/*
 * Converts a client next step into the API NextStep nested in MakeTransferResponse.Transfer. The
 * type comes from MakeTransferNextStepTypeMapper and the target account id from AccountIdMapper.
 * MakeTransferMapper calls it only when the client transfer has a next step.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.client.transferrouter.model.MakeTransferNextStep

class MakeTransferNextStepMapper(
    private val accountIdMapper: AccountIdMapper,
    private val makeTransferNextStepTypeMapper: MakeTransferNextStepTypeMapper,
) {

    fun mapMakeTransferNextStep(clientModel: MakeTransferNextStep): MakeTransferResponse.Transfer.NextStep {
        return MakeTransferResponse.Transfer.NextStep(
            type = makeTransferNextStepTypeMapper.mapMakeTransferNextStepType(clientModel.type),
            targetAccountId = accountIdMapper.toDomain(clientModel.targetAccountId)
        )
    }
}
