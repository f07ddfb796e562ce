/*
 * Translates each client next-step type into the domain type of the same name, one case per value.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.TransferConfirmationNextStepType
import com.velvomex.client.transferrouter.model.TransferConfirmationNextStepType as ClientTransferConfirmationNextStepType

class TransferConfirmationNextStepTypeMapper {
    fun toDomainType(model: ClientTransferConfirmationNextStepType): TransferConfirmationNextStepType =
        when (model) {
            ClientTransferConfirmationNextStepType.FULL_WITHDRAWAL -> TransferConfirmationNextStepType.FULL_WITHDRAWAL
            ClientTransferConfirmationNextStepType.CONFIRM_ADDRESS -> TransferConfirmationNextStepType.CONFIRM_ADDRESS
            ClientTransferConfirmationNextStepType.NONE -> TransferConfirmationNextStepType.NONE
            ClientTransferConfirmationNextStepType.UNKNOWN -> TransferConfirmationNextStepType.UNKNOWN
        }
}
