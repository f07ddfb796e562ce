package com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper

import com.velvomex.client.customers.model.Money

internal class MoneyMapper {
    /**
     * The amount is converted with toFloat; the currency is copied unchanged.
     */
    fun toMoneyModel(money: Money): com.velvomex.client.customers.model.Money {
        return money.run {
            com.velvomex.client.customers.model.Money(
                money = amount.toFloat(),
                currency = currency,
            )
        }
    }
}
