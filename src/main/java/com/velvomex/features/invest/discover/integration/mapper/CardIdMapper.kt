/*
 * Wraps the client's card id in the domain CardId2 by copying its id field.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.CardId as ExternalCardId
import com.velvomex.features.invest.discover.domain.model.CardId2

class CardIdMapper {
    fun toDomain(externalModel: ExternalCardId): CardId2 {
        return CardId2(id = externalModel.id)
    }
}
