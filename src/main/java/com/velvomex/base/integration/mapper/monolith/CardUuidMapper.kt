package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.client.monolith.shared.model.CardUuid as ClientCardUuid

class CardUuidMapper {
    /**
     * Maps the card UUID both ways using the same single value field.
     */
    fun toDomain(clientModel: ClientCardUuid) = CardUuid(id = clientModel.value)

    fun toClient(domainModel: CardUuid) = ClientCardUuid(value = domainModel.value)
}
