/*
 * Converts an API allocation into the domain Allocation2, copying card name, amount and icon URL
 * as they are and sending only the card id through CardIdMapper.
 */
package com.velvomex.features.invest.setschedule.domain.mapper

import com.velvomex.features.invest.setschedule.domain.model.Allocation2
import com.velvomex.client.monolith.autostash.model.Allocation as ApiAllocation

internal class AllocationMapper(
    private val cardIdMapper: CardIdMapper,
) {
    fun toDomain(clientModel: ApiAllocation) = Allocation2(
        cardId = cardIdMapper.toDomain(clientModel.cardId),
        cardName = clientModel.cardName,
        amount = clientModel.amount,
        cardIconUrl = clientModel.cardIconUrl,
    )
}
