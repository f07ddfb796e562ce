/*
 * Converts one client auto-stash allocation into a domain allocation. The card id is rewrapped
 * through CardIdMapper, and the name, amount and formatted amount are copied unchanged.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.AutoStashAllocation as ClientAutoStashAllocation
import com.velvomex.features.invest.card.domain.model.Allocation2 as Allocation

class AutoStashAllocationMapper(
    private val cardIdMapper: CardIdMapper,
) {
    fun map(clientModel: ClientAutoStashAllocation): Allocation = Allocation(
        cardId = cardIdMapper.map(clientModel.cardId),
        cardName = clientModel.cardName,
        amount = clientModel.amount,
        amountFormatted = clientModel.amountFormatted,
    )
}
