/*
 * Converts a card id in both directions between the client CardId and the domain CardId2, copying
 * only the id field.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.CardId
import com.velvomex.features.autostash.repo.domain.model.CardId as CardId2

class CardIdMapper {
    fun mapCardId(clientModel: CardId): CardId2 = with(clientModel) {
        CardId2(id = id)
    }

    fun toCardId(domainModel: CardId2): CardId = with(domainModel) {
        CardId(id = id)
    }
}
