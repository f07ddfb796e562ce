package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.client.monolith.shared.model.Buy
import com.velvomex.client.monolith.shared.model.CardUuid
import com.velvomex.api.alnozo.model.Buy as DomainBuy

/**
 * Maps domain to client. The card id's raw id is rewrapped in a client CardUuid, and amount passes
 * through.
 */
@Suppress("unused")
class BuyMapper {

    /**
     * Maps the [DomainBuy] object to a [Buy] object.
     *
     * @param domainModel The [DomainBuy] object to be mapped.
     *
     * @return The mapped [Buy] object.
     */
    fun mapBuy(
        domainModel: DomainBuy
    ): Buy = Buy(
        cardId = CardUuid(value = domainModel.cardId.id),
        amount = domainModel.amount
    )
}
