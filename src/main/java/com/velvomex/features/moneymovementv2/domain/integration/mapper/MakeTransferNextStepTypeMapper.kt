/*
 * Converts the transfer-router next-step type enum into the domain enum, mapping each constant to
 * the one with the same name.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.MakeTransferNextStepType
import com.velvomex.client.transferrouter.model.MakeTransferNextStepType as ClientMakeTransferNextStepType

class MakeTransferNextStepTypeMapper {
    /**
     * The when has no else branch, so it must list every client constant. If a constant is added
     * to the client enum, compilation fails until a case is added here.
     */
    fun toDomain(clientModel: ClientMakeTransferNextStepType): MakeTransferNextStepType {
        return when(clientModel) {
            ClientMakeTransferNextStepType.NONE -> MakeTransferNextStepType.NONE
            ClientMakeTransferNextStepType.SET_SCHEDULE -> MakeTransferNextStepType.SET_SCHEDULE
            ClientMakeTransferNextStepType.RECURRING_TRANSFER -> MakeTransferNextStepType.RECURRING_TRANSFER
            ClientMakeTransferNextStepType.DIRECT_DEPOSIT -> MakeTransferNextStepType.DIRECT_DEPOSIT
            ClientMakeTransferNextStepType.PERSONAL_LENDING -> MakeTransferNextStepType.PERSONAL_LENDING
        }
    }
}
