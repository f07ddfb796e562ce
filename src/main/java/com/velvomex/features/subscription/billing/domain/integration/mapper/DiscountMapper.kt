/*
 * Builds a domain Discount from its client form, using MoneyMapper for the amount and
 * OptionalDateMapper for the expiry.
 */
package com.velvomex.features.subscription.billing.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.Discount as ClientDiscount
import com.velvomex.features.subscription.billing.domain.model.Discount

internal class DiscountMapper(
    private val moneyMapper: MoneyMapper,
    private val optionalDateMapper: OptionalDateMapper
) {

    /**
     * An empty expiration string gives a null date.
     */
    fun toDomain(clientModel: ClientDiscount): Discount = Discount(
        amount = moneyMapper.toDomain(clientModel.amount),
        expirationDate = optionalDateMapper.parseDate(clientModel.expirationDate)
    )
}
