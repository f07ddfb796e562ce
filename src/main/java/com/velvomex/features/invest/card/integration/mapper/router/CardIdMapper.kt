/*
 * Converts card ids both ways between the router and domain types: the router's id field maps to
 * the domain's value field and back.
 */
package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import com.velvomex.router.domain.model.CardId

class CardIdMapper {

    fun toDomainCardId(clientModel: CardId) = CardId2(clientModel.id)

    fun toRouterCardId(domainModel: CardId2) = CardId(domainModel.value)
}
