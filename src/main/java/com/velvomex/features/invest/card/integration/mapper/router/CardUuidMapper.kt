package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.features.invest.card.domain.model.CardUuid as CardUuid2
import com.velvomex.router.domain.model.CardUuid2 as CardUuid

class CardUuidMapper {

    /**
     * Returns the router's card uuid, as the router's TransactionCard holds it.
     */
    fun toRouterCardUuid(domainModel: CardUuid2) = CardUuid(domainModel.value)
}
