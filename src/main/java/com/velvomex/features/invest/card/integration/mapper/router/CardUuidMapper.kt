package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.features.invest.card.domain.model.CardUuid as CardUuid2
import com.velvomex.client.monolith.shared.model.CardUuid

class CardUuidMapper {

    /**
     * Returns the monolith client's CardUuid, the same type CardUuidMonolithMapper builds.
     */
    fun toRouterCardUuid(domainModel: CardUuid2) = CardUuid(domainModel.value)
}
