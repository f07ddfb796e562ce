package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.RecurringTransferUpdateRequestRecurringTransferUpdate.Transfer as ClientRecurringTransferUpdateTransferModel
import com.velvomex.features.checking.integration.model.request.RecurringTransferUpdateRequest

/**
 * Maps the domain [RecurringTransferUpdateRequest.RecurringTransferUpdate.Transfer] to the generated
 * client update transfer, converting the amount to client money and the frequency to the client
 * frequency.
 */
public class RecurringTransferUpdateTransferMapper(
    private val moneyMapper: MoneyMapper,
    private val recurringTransferFrequencyMapper: RecurringTransferFrequencyMapper,
) {
    /**
     * Here money flows from domain to client, so toClientMoney is used rather than toMoney.
     * nextTransferDate is passed through without conversion, so its type must match on both sides.
     */
    public fun mapTransfer(
        domainModel: RecurringTransferUpdateRequest.RecurringTransferUpdate.Transfer,
    ): ClientRecurringTransferUpdateTransferModel =
        ClientRecurringTransferUpdateTransferModel(
            amount = moneyMapper.toClientMoney(domainModel.amount),
            frequency = recurringTransferFrequencyMapper.toClientModel(domainModel.frequency),
            nextTransferDate = domainModel.nextTransferDate,
        )
}
