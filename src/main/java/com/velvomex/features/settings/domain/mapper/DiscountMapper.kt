/*
 * Converts discounts from the client and billing domain models into Discount2.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.subscriptions.Discount as ClientDiscount
import com.velvomex.features.settings.domain.model.Discount2
import com.velvomex.features.subscription.billing.domain.model.Discount as DomainDiscount

internal class DiscountMapper(
    private val moneyMapper: MoneyMapper,
    private val optionalDateMapper: OptionalDateMapper
) {

    /**
     * The client amount goes through MoneyMapper, and an empty expiration date string becomes
     * null.
     */
    fun toDiscount(clientModel: ClientDiscount): Discount2 = Discount2(
        amount = moneyMapper.toMoney(clientModel.amount),
        expirationDate = optionalDateMapper.toLocalDate(clientModel.expirationDate)
    )

    /**
     * The domain amount and expiration date are assigned directly, without conversion.
     */
    fun toDiscountFromDomain(
        billingDomainModel: DomainDiscount
    ): Discount2 = Discount2(
        amount = billingDomainModel.amount,
        expirationDate = billingDomainModel.expirationDate
    )
}
