/*
 * Translates the recurring transfer frequency between the client and domain enums in both
 * directions, matching each value by name. For example, WEEKLY maps to WEEKLY either way, so a
 * round trip returns the starting value.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.RecurringTransferFrequency

class RecurringTransferFrequencyMapper {
    /**
     * The when has no else branch, so a new client value stops compilation here until it is
     * mapped, and UNKNOWN is passed on instead of being rejected.
     */
    fun toDomain(model: RecurringTransferFrequency) = when (model) {
        RecurringTransferFrequency.WEEKLY -> com.velvomex.features.checking.integration.model.RecurringTransferFrequency.WEEKLY
        RecurringTransferFrequency.BI_WEEKLY -> com.velvomex.features.checking.integration.model.RecurringTransferFrequency.BI_WEEKLY
        RecurringTransferFrequency.MONTHLY -> com.velvomex.features.checking.integration.model.RecurringTransferFrequency.MONTHLY
        RecurringTransferFrequency.UNKNOWN -> com.velvomex.features.checking.integration.model.RecurringTransferFrequency.UNKNOWN
    }

    fun toClientModel(domainModel: com.velvomex.features.checking.integration.model.RecurringTransferFrequency) =
        when (domainModel) {
            com.velvomex.features.checking.integration.model.RecurringTransferFrequency.WEEKLY -> RecurringTransferFrequency.WEEKLY
            com.velvomex.features.checking.integration.model.RecurringTransferFrequency.BI_WEEKLY -> RecurringTransferFrequency.BI_WEEKLY
            com.velvomex.features.checking.integration.model.RecurringTransferFrequency.MONTHLY -> RecurringTransferFrequency.MONTHLY
            com.velvomex.features.checking.integration.model.RecurringTransferFrequency.UNKNOWN -> RecurringTransferFrequency.UNKNOWN
        }
}
