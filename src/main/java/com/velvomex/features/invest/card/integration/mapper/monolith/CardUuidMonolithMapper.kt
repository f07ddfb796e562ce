/*
 * Wraps the domain card uuid's value in the monolith client's CardUuid, passing the value through
 * unchanged.
 */
package com.velvomex.features.invest.card.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.CardUuid
import com.velvomex.features.invest.card.domain.model.CardUuid as CardUuid2

class CardUuidMonolithMapper {

    fun toCardUuid(domainModel: CardUuid2): CardUuid {
        return CardUuid(domainModel.value)
    }
}
