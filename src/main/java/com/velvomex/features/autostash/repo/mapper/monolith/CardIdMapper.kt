package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.CardId
import com.velvomex.features.autostash.repo.domain.model.CardId as CardId2

/**
 * Wraps the same id in both directions, so a round trip keeps an equal id.
 */
class CardIdMapper {
    fun toDomain(clientModel: CardId) =
        CardId2(
            id = clientModel.id,
        )

    fun toClient(domainModel: CardId2) =
        CardId(
            id = domainModel.id,
        )
}
