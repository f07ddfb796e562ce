package com.velvomex.features.invest.setschedule.domain.mapper

import com.velvomex.features.invest.setschedule.domain.model.CardId2
import com.velvomex.client.monolith.autostash.model.CardId as ApiCardId

internal class CardIdMapper {
    fun toDomain(clientModel: ApiCardId) = CardId2(
        id = clientModel.id,
    )

    fun toClient(domainModel: CardId2) = ApiCardId(
        id = domainModel.id,
    )
}
