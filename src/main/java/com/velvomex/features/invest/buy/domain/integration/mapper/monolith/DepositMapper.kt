package com.velvomex.features.invest.buy.domain.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.Deposit
import com.velvomex.features.invest.buy.domain.model.Order

/**
 * Mapper for converting a deposit from the domain model to the monolith client model.
 *
 * This class is responsible for mapping [Order] instances to [Deposit] instances.
 */
internal class DepositMapper {
    /**
     * Maps a domain [Order] instance to a monolith client [Deposit] instance.
     *
     * @param order The domain-side [Order] instance to be mapped.
     * @return The mapped monolith client [Deposit] instance.
     */
    internal fun mapDeposit(order: Order): Deposit {
        // The deposit amount equals the buy amount built from the same order. The contribution
        // year is sent in its toString form rather than as a number.
        return Deposit(
            amount = order.value.value,
            contributionYear = order.contributionYear.toString(),
        )
    }
}
