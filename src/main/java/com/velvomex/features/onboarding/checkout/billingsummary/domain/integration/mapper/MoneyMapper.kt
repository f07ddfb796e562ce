/*
 * Converts a client Money into Money2. Value goes through toFloat, so amounts keep only Float
 * precision, and currency is copied as is.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper

import com.velvomex.client.customers.model.Money

internal class MoneyMapper {
    fun toMoneyModel(money: Money): com.velvomex.internal.models.Money2 {
        return money.run {
            com.velvomex.internal.models.Money2(
                value = value.toFloat(),
                currency = currency,
            )
        }
    }
}
