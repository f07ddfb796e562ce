package com.velvomex.features.invest.buy.domain.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.Buy
import com.velvomex.client.monolith.shared.model.CardUuid
import com.velvomex.features.invest.buy.domain.model.Order

/**
 * Mapper for converting a buy order from the domain model to the monolith client model.
 *
 * This class is responsible for mapping [Order] instances to [Buy] instances.
 */
internal class BuyMapper {
    /**
     * Maps a domain [Order] instance to a monolith client [Buy] instance.
     *
     * @param order The domain-side [Order] instance to be mapped.
     * @return The mapped monolith client [Buy] instance.
     */
    internal fun mapBuy(order: Order): Buy {
        // The security id becomes the card UUID. The order's raw value becomes the buy amount, the
        // same number DepositMapper sends as the deposit amount.
        return Buy(
            cardId = CardUuid(value = order.securityId.value),
            amount = order.value.value,
        )
    }
}
