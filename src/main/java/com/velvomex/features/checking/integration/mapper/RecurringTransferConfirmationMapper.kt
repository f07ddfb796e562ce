/*
 * Assembles the domain recurring transfer confirmation from the client one. Four injected mappers
 * convert the source, destination, amount and frequency, and the start date is copied unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.RecurringTransferConfirmation

class RecurringTransferConfirmationMapper(
    private val recurringTransferSourceMapper: RecurringTransferSourceMapper,
    private val recurringTransferDestinationMapper: RecurringTransferDestinationMapper,
    private val moneyMapper: MoneyMapper,
    private val recurringTransferFrequencyMapper: RecurringTransferFrequencyMapper
) {
    /**
     * The frequency goes through an exhaustive enum mapping, so an UNKNOWN client frequency stays
     * UNKNOWN in the domain model rather than raising an error.
     */
    fun toDomain(clientModel: com.velvomex.client.checking.model.RecurringTransferConfirmation) = RecurringTransferConfirmation(
        source = recurringTransferSourceMapper.toDomain(clientModel.source),
        destination = recurringTransferDestinationMapper.toDomain(clientModel.destination),
        amount = moneyMapper.toMoney(clientModel.amount),
        frequency = recurringTransferFrequencyMapper.toDomain(clientModel.frequency),
        startDate = clientModel.startDate
    )
}
