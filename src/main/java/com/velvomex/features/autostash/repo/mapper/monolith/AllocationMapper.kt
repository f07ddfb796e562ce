/*
 * Maps a client autostash allocation to the domain Allocation. The card id goes through
 * CardIdMapper, and the card name, amount and icon URL are copied unchanged.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.Allocation
import com.velvomex.features.autostash.repo.domain.model.Allocation as Allocation2

class AllocationMapper(
    private val cardIdMapper: CardIdMapper,
) {
    fun toDomain(clientModel: Allocation) =
        Allocation2(
            cardId = cardIdMapper.toDomain(clientModel.cardId),
            cardName = clientModel.cardName,
            amount = clientModel.amount,
            cardIconUrl = clientModel.cardIconUrl,
        )
}
