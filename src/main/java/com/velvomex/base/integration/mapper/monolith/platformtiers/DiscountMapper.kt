/*
 * Converts a client price discount into the domain discount. The discounted price passes through
 * MoneyLegacyMapper and the description is copied as is.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.platformtiers.Discount
import com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper
import com.velvomex.client.monolith.platformtiers.model.PriceDiscount

class DiscountMapper(
    private val moneyMapper: MoneyLegacyMapper
) {

    fun toDomain(
        clientModel: PriceDiscount
    ) = Discount(
        discountedPrice = moneyMapper.toDomain(clientModel.discountedPrice),
        description = clientModel.description
    )
}
