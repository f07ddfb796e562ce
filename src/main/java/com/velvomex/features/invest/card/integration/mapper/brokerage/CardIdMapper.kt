/*
 * Converts card ids in both directions between the client and domain types, copying the single id
 * value each way.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.CardId as ClientCardId
import com.velvomex.features.invest.card.domain.model.CardId

class CardIdMapper {

    fun map(clientModel: ClientCardId): CardId = CardId(
        value = clientModel.id
    )

    fun mapToClient(domainModel: CardId): ClientCardId = ClientCardId(
        id = domainModel.value
    )

}
