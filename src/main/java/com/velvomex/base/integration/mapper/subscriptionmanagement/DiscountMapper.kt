/*
 * Builds a domain Discount from the client price discount: the discounted price goes through
 * MoneyMapper and the description is copied unchanged. PriceMapper calls this only when a discount
 * is present.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.Discount
import com.velvomex.client.subscriptionmanagement.model.PriceDiscount as ClientPriceDiscount

class DiscountMapper(
    private val moneyMapper: MoneyMapper
) {
    fun toDomain(clientModel: ClientPriceDiscount): Discount {
        return Discount(
            discountedPrice = moneyMapper.map(clientModel.discountedPrice),
            description = clientModel.description
        )
    }
}
