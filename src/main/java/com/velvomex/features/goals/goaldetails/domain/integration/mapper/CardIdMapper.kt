/*
 * Copies a card id between the brokerage client's CardId, the goal-details domain CardId2 and the
 * router's CardId2, passing the id value through unchanged.
 */
package com.velvomex.features.goals.goaldetails.domain.integration.mapper

import com.velvomex.client.brokerage.model.CardId
import com.velvomex.features.goals.goaldetails.domain.model.CardId2
import com.velvomex.router.domain.model.CardId2 as TransactionCardId2

class CardIdMapper {
    fun toDomain(clientModel: CardId): CardId2 =
        CardId2(
            id = clientModel.id
        )

    fun toRouter(domainModel: CardId2): TransactionCardId2 =
        TransactionCardId2(
            id = domainModel.id
        )
}
