/*
 * Maps the five client next-step types to the nested MakeTransferResponse.Transfer.NextStep.Type
 * constants of the same name, for use by MakeTransferNextStepMapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.client.transferrouter.model.MakeTransferNextStepType

class MakeTransferNextStepTypeMapper {

    fun mapMakeTransferNextStepType(clientModel: MakeTransferNextStepType): MakeTransferResponse.Transfer.NextStep.Type {
        // There is no else branch, so the when compiles only while every client constant has a
        // case. NONE is passed through as its own value rather than being turned into null.
        return when (clientModel) {
            MakeTransferNextStepType.NONE -> MakeTransferResponse.Transfer.NextStep.Type.NONE
            MakeTransferNextStepType.SET_SCHEDULE -> MakeTransferResponse.Transfer.NextStep.Type.SET_SCHEDULE
            MakeTransferNextStepType.RECURRING_TRANSFER -> MakeTransferResponse.Transfer.NextStep.Type.RECURRING_TRANSFER
            MakeTransferNextStepType.DIRECT_DEPOSIT -> MakeTransferResponse.Transfer.NextStep.Type.DIRECT_DEPOSIT
            MakeTransferNextStepType.PERSONAL_LENDING -> MakeTransferResponse.Transfer.NextStep.Type.PERSONAL_LENDING
        }
    }
}
