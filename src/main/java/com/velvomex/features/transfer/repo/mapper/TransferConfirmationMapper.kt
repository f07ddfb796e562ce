/*
 * Builds the api-layer TransferConfirmation from the client model. Text fields such as
 * transferDate, availabilityDescription, frequencyDescription and disclosure are copied unchanged.
 * nextStep, estimatedProcessingTime, fee, totalReceived and footnotes are each handed to their own
 * injected mapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.TransferConfirmation

class TransferConfirmationMapper(
    private val transferConfirmationNextStepMapper: TransferConfirmationNextStepMapper,
    private val estimatedProcessingTimeMapper: EstimatedProcessingTimeMapper,
    private val instantTransferFeeMapper: InstantTransferFeeMapper,
    private val transferFootnoteMapper: TransferFootnoteMapper,
    private val moneyMapper: MoneyMapper
) {
    /**
     * totalReceived and fee are optional: each mapper runs only when the client value is non-null,
     * and otherwise the api field gets null. nextStep and estimatedProcessingTime are mapped
     * without a null check.
     */
    fun mapTransferConfirmation(
        clientModel: com.velvomex.client.transferrouter.model.TransferConfirmation,
    ): TransferConfirmation = TransferConfirmation(
        transferDate = clientModel.transferDate,
        availabilityDescription = clientModel.availabilityDescription,
        nextStep = transferConfirmationNextStepMapper.mapTransferConfirmationNextStep(
            clientModel.nextStep
        ),
        estimatedProcessingTime = estimatedProcessingTimeMapper.mapEstimatedProcessingTime(
            clientModel.estimatedProcessingTime
        ),
        frequencyDescription = clientModel.frequencyDescription,
        disclosure = clientModel.disclosure,
        totalReceived = clientModel.totalReceived?.let { moneyMapper.toDomain(it) },
        fee = clientModel.fee?.let { instantTransferFeeMapper.mapInstantTransferFee(it) },
        footnotes = clientModel.footnotes.map {
            // Footnotes keep their client order, and an empty list maps to an empty list.
            transferFootnoteMapper.mapTransferFootnote(it)
        }
    )
}
