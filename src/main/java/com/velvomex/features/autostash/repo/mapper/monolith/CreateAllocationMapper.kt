/*
 * Turns a domain allocation request into the client CreateAllocation for sending. The card id goes
 * through CardIdMapper and the amount passes through as is.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.CreateAllocation
import com.velvomex.features.autostash.repo.domain.model.CreateAllocation as CreateAllocation2

class CreateAllocationMapper(
    private val cardIdMapper: CardIdMapper,
) {
    fun toClient(domainModel: CreateAllocation2) =
        CreateAllocation(
            cardId = cardIdMapper.toClient(domainModel.cardId),
            amount = domainModel.amount,
        )
}
