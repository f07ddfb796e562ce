package com.velvomex.features.invest.setschedule.domain.mapper

import com.velvomex.client.monolith.autostash.model.CardId
import com.velvomex.client.monolith.autostash.model.CardId as ApiCardId

internal class CardIdMapper {
    fun toDomain(clientModel: ApiCardId) = CardId(
        id = clientModel.id,
    )

    fun toClient(domainModel: CardId) = ApiCardId(
        id = domainModel.id,
    )
}
