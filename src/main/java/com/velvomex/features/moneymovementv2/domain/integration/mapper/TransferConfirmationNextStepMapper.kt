/*
 * Wraps the client next step in the domain next step, whose only field is the type, translated by
 * the injected type mapper.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.TransferConfirmationNextStep as ClientTransferConfirmationNextStep
import com.velvomex.features.moneymovementv2.domain.model.TransferConfirmationNextStep as DomainTransferConfirmationNextStep

class TransferConfirmationNextStepMapper(
    private val transferConfirmationNextStepTypeMapper: TransferConfirmationNextStepTypeMapper,
) {
    /**
     * No other field of the client next step is read.
     */
    fun toDomainModel(clientModel: ClientTransferConfirmationNextStep): DomainTransferConfirmationNextStep =
        DomainTransferConfirmationNextStep(
            type = transferConfirmationNextStepTypeMapper.toDomainType(clientModel.type),
        )
}
