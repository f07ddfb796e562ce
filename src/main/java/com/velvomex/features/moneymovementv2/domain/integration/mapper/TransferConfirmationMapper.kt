/*
 * Turns a transfer router confirmation into the domain confirmation. The date and text fields are
 * copied as they are. Next step, processing time, total received, fee and footnotes are each
 * handed to the injected mapper for that part, so this class only puts their results together.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.client.transferrouter.model.TransferConfirmation as ClientTransferConfirmation
import com.velvomex.features.moneymovementv2.domain.model.TransferConfirmation as DomainTransferConfirmation

internal class TransferConfirmationMapper(
    private val transferConfirmationNextStepMapper: TransferConfirmationNextStepMapper,
    private val estimatedProcessingTimeMapper: EstimatedProcessingTimeMapper,
    private val moneyMapper: MoneyMapper,
    private val instantTransferFeeMapper: InstantTransferFeeMapper,
    private val transferFootnoteMapper: TransferFootnoteMapper,
) {
    fun toDomainModel(clientModel: ClientTransferConfirmation): DomainTransferConfirmation =
        DomainTransferConfirmation(
            transferDate = clientModel.transferDate,
            availabilityDescription = clientModel.availabilityDescription,
            nextStep = transferConfirmationNextStepMapper.toDomainModel(clientModel.nextStep),
            estimatedProcessingTime = clientModel.estimatedProcessingTime.let { estimatedProcessingTimeMapper.toDomain(it) },
            frequencyDescription = clientModel.frequencyDescription,
            disclosure = clientModel.disclosure,
            totalReceived = clientModel.totalReceived?.let { moneyMapper.toDomainTransferMoney(it) },
            fee = clientModel.fee?.let { instantTransferFeeMapper.toDomain(it) },
            footnotes = clientModel.footnotes.map { transferFootnoteMapper.toDomainModel(it) },
        )
}
