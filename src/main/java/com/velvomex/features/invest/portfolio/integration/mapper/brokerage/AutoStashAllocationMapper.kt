/*
 * Copies cardName, amount and amountFormatted from a client AutoStashAllocation into
 * AutoStashAllocation2. AutoStashMapper calls it once for each allocation of an AutoStash.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.AutoStashAllocation
import com.velvomex.features.invest.portfolio.domain.models.AutoStashAllocation2

class AutoStashAllocationMapper() {
    fun toAutoStashAllocation(clientModel: AutoStashAllocation): AutoStashAllocation2 =
        AutoStashAllocation2(
            cardName = clientModel.cardName,
            amount = clientModel.amount,
            amountFormatted = clientModel.amountFormatted,
        )
}
