/*
 * Wraps the id of a client CardUuid into the value of the domain CardUuid2. CardMapper and
 * AssetClassSecurityMapper both use it.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.CardUuid
import com.velvomex.features.invest.portfolio.domain.models.CardUuid2

class CardUuidMapper() {
    fun toCardUuid(clientModel: CardUuid): CardUuid2 =
        CardUuid2(value = clientModel.id)
}
