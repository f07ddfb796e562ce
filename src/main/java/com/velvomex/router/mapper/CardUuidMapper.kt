/*
 * Carries the single value across unchanged between the API CardUuid and the domain CardUuid2.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.router.domain.model.CardUuid2

class CardUuidMapper {
    fun toDomain(apiModel: CardUuid) = CardUuid2(
        value = apiModel.value,
    )

    fun toApi(routerModel: CardUuid2) = CardUuid(
        routerModel.value,
    )
}
