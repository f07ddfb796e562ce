/*
 * Copies the id of a monolith discover CardId into a domain CardId2, with no conversion.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.CardId
import com.velvomex.features.invest.discover.domain.model.CardId2

internal class MonolithCardIdMapper {
    fun toDomain(externalModel: CardId): CardId2 {
        return CardId2(
            id = externalModel.id,
        )
    }
}
