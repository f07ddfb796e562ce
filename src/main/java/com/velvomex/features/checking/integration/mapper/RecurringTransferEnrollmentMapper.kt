/*
 * Converts a domain recurring transfer enrollment into the client model used in a confirmation
 * request. The amount goes through MoneyMapper.toClientMoney and the frequency through the reverse
 * enum mapping, while the start date is copied as it is.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.RecurringTransferEnrollment

class RecurringTransferEnrollmentMapper(
    private val moneyMapper: MoneyMapper,
    private val recurringTransferFrequencyMapper: RecurringTransferFrequencyMapper
) {
    fun toClientModel(domainModel: com.velvomex.features.checking.integration.model.RecurringTransferEnrollment) =
        RecurringTransferEnrollment(
            amount = moneyMapper.toClientMoney(domainModel.amount),
            frequency =
                recurringTransferFrequencyMapper.toClientModel(domainModel.frequency),
            startDate = domainModel.startDate
        )
}
