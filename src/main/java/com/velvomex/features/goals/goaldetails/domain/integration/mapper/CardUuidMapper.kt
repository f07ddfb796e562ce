/*
 * Wraps a card uuid value into the goal-details domain CardUuid2, and from there into the router's
 * CardUuid2, copying the value unchanged.
 */
package com.velvomex.features.goals.goaldetails.domain.integration.mapper

import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.features.goals.goaldetails.domain.model.CardUuid2
import com.velvomex.router.domain.model.CardUuid2 as TransactionCardUuid2

class CardUuidMapper {
    fun toDomain(clientModel: CardUuid): CardUuid2 =
        CardUuid2(value = clientModel.id)

    fun toRouter(domainModel: CardUuid2): TransactionCardUuid2 =
        TransactionCardUuid2(value = domainModel.value)
}
