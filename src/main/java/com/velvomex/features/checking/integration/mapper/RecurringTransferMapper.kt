/*
 * Converts a client recurring transfer to the domain model. The amount, frequency and status each
 * go through their own mapper, and the next transfer date is copied unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.RecurringTransfer
import com.velvomex.client.checking.model.RecurringTransfer as ClientRecurringTransfer

public class RecurringTransferMapper(
    private val moneyMapper: MoneyMapper,
    private val recurringTransferFrequencyMapper: RecurringTransferFrequencyMapper,
    private val recurringTransferStatusMapper: RecurringTransferStatusMapper,
) {
    /**
     * The status goes through RecurringTransferStatusMapper, which throws IllegalArgumentException
     * for UNKNOWN, so this whole conversion fails for such a transfer.
     */
    public fun toDomain(clientModel: ClientRecurringTransfer): RecurringTransfer =
        RecurringTransfer(
            amount = moneyMapper.toMoney(clientModel.amount),
            frequency = recurringTransferFrequencyMapper.toDomain(clientModel.frequency),
            status = recurringTransferStatusMapper.toDomain(clientModel.status),
            nextTransferDate = clientModel.nextTransferDate,
        )
}
