/*
 * Converts card identifiers both ways between the client and domain models, copying the id field
 * unchanged.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.client.monolith.shared.model.CardId as ClientCardId

class CardIdMapper {
    fun toDomain(clientModel: ClientCardId) = CardId(id = clientModel.id)

    fun toClient(domainModel: CardId) = ClientCardId(id = domainModel.id)
}
