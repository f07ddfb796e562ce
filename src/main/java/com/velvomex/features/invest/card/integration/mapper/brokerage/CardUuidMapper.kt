/*
 * Wraps and unwraps card identifiers between the client and domain types, copying the client id
 * into the domain value and back.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.CardUuid as ClientCardUuid
import com.velvomex.features.invest.card.domain.model.CardUuid

class CardUuidMapper {
    fun toDomainCardUuid(clientModel: ClientCardUuid) = CardUuid(value = clientModel.id)

    fun toClientCardUuid(domainModel: CardUuid) = ClientCardUuid(id = domainModel.value)
}
