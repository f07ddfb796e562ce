/*
 * Copies the brokerage CardUuid's id field into the domain CardUuid2's value field, with no
 * conversion or check.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.features.invest.discover.domain.model.CardUuid2

internal class CardUuidMapper {
    fun toDomain(externalModel: CardUuid): CardUuid2 {
        return CardUuid2(
            value = externalModel.id,
        )
    }
}
