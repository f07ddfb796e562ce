/*
 * Converts a client CardId into the router CardId2 by copying its id.
 */
package com.velvomex.features.invest.tips.integration.mapper

import com.velvomex.client.brokerage.model.CardId
import com.velvomex.router.domain.model.CardId2

class CardIdMapper {

    fun toDomain(clientModel: CardId) = CardId2(
        id = clientModel.id
    )
}
