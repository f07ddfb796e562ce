/*
 * Converts a client recurring transfer for the home screen. The amount becomes MoneyLegacy via
 * MoneyMapper.toMoney, the status goes through RecurringTransferStatusMapper, and nextExecutionOn
 * is copied unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.HomeRecurringTransfer
import javax.inject.Inject
import com.velvomex.client.checking.model.HomeRecurringTransfer as ClientHomeRecurringTransfer

class HomeRecurringTransferMapper @Inject constructor(
    private val moneyMapper: MoneyMapper,
    private val recurringTransferStatusMapper: RecurringTransferStatusMapper
) {

    /**
     * Each call builds a fresh model with nothing cached, and an exception from either delegated
     * mapper propagates to the caller.
     */
    fun toHomeRecurringTransfer(
        clientModel: ClientHomeRecurringTransfer
    ): HomeRecurringTransfer =
        HomeRecurringTransfer(
            amount = moneyMapper.toMoney(clientModel.amount),
            status = recurringTransferStatusMapper.toDomain(clientModel.status),
            nextExecutionOn = clientModel.nextExecutionOn
        )
}
