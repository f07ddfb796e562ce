/*
 * Converts card ids both ways between the API and domain types by copying the id field.
 */
package com.velvomex.features.autostash.repo.api.mapper

import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.features.autostash.repo.domain.model.CardId as CardId2
import javax.inject.Inject

internal class CardIdMapper @Inject constructor() {

    fun toCardId(model: CardId2): CardId =
        CardId(model.id)

    fun toDomainModel(model: CardId): CardId2 =
        CardId2(model.id)

}
