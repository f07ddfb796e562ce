/*
 * Converts a monolith client Price into the API Price: the amount goes through the money mapper,
 * frequency is copied unchanged, and tooltip and discount go to their own mappers.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.platformtiers.Price
import com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper
import com.velvomex.base.integration.mapper.monolith.ToolTipMapper

class PriceMapper(
    private val moneyMapper: MoneyLegacyMapper,
    private val toolTipMapper: ToolTipMapper,
    private val discountMapper: DiscountMapper,
) {
    /**
     * Tooltip and discount are optional, so a null client value skips its mapper and yields null;
     * amount is always mapped.
     */
    fun mapPrice(clientModel: com.velvomex.client.monolith.platformtiers.model.Price): Price {
        return Price(
            amount = moneyMapper.toDomain(clientModel.amount),
            frequency = clientModel.frequency,
            tooltip = clientModel.tooltip?.let { toolTipMapper.toDomain(it) },
            discount = clientModel.discount?.let { discountMapper.toDomain(it) }
        )
    }
}
