/*
 * Wraps the value of a monolith discover CardUuid in a domain CardUuid2; CardUuidMapper reads id
 * instead.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.CardUuid
import com.velvomex.features.invest.discover.domain.model.CardUuid2

internal class MonolithCardUuidMapper {
    fun toDomain(externalModel: CardUuid): CardUuid2 {
        return CardUuid2(
            value = externalModel.value,
        )
    }
}
