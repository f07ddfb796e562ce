/*
 * Wraps the same id value when converting between the API CardId and the domain CardId2, in both
 * directions.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.router.domain.model.CardId2

class CardIdMapper {
    fun toDomain(apiModel: CardId) = CardId2(
        id = apiModel.id,
    )

    fun toApi(routerModel: CardId2) = CardId(
        routerModel.id,
    )

    companion object {
        const val VERSION = 1
    }
}
