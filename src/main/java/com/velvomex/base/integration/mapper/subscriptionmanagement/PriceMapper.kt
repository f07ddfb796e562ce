/*
 * Turns a client price into the domain Price. The amount goes through MoneyMapper and frequency is
 * copied. The optional tooltip and discount are mapped only when present and are otherwise left
 * null.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.Price
import com.velvomex.client.subscriptionmanagement.model.Price as ClientPrice

class PriceMapper(
    private val moneyMapper: MoneyMapper,
    private val toolTipMapper: ToolTipMapper,
    private val discountMapper: DiscountMapper
) {

    fun toDomain(clientModel: ClientPrice): Price {
        return Price(
            amount = moneyMapper.map(clientModel.amount),
            frequency = clientModel.frequency,
            tooltip = clientModel.tooltip?.let(toolTipMapper::toDomain),
            discount = clientModel.discount?.let(discountMapper::toDomain)
        )
    }
}
