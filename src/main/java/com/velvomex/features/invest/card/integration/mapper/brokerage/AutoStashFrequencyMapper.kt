/*
 * Converts the brokerage client's auto-stash frequency into the domain schedule frequency, each
 * constant to its same-named counterpart.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.AutoStashFrequency as ClientAutoStashFrequency
import com.velvomex.features.invest.card.domain.model.SetScheduleFrequency

class AutoStashFrequencyMapper {
    /**
     * The when has no else branch, so a new client constant stops compilation until it is mapped
     * here.
     */
    fun toDomainScheduleFrequency(model: ClientAutoStashFrequency) = when (model) {
        ClientAutoStashFrequency.MONTHLY -> SetScheduleFrequency.MONTHLY
        ClientAutoStashFrequency.BI_WEEKLY -> SetScheduleFrequency.BI_WEEKLY
        ClientAutoStashFrequency.WEEKLY -> SetScheduleFrequency.WEEKLY
    }
}
