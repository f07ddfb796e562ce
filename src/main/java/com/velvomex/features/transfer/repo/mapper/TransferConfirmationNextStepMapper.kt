/*
 * Wraps the client TransferConfirmationNextStep into the api-layer type, carrying over only its
 * type field, which TransferConfirmationNextStepTypeMapper translates.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.TransferConfirmationNextStep

class TransferConfirmationNextStepMapper(
    private val transferConfirmationNextStepTypeMapper: TransferConfirmationNextStepTypeMapper,
) {
    /**
     * Called by TransferConfirmationMapper for every confirmation, since nextStep is passed there
     * without a null check.
     */
    fun mapTransferConfirmationNextStep(
        clientModel: com.velvomex.client.transferrouter.model.TransferConfirmationNextStep,
    ): TransferConfirmationNextStep =
        TransferConfirmationNextStep(
            type = transferConfirmationNextStepTypeMapper.mapTransferConfirmationNextStepType(
                clientModel.type
            )
        )
}
