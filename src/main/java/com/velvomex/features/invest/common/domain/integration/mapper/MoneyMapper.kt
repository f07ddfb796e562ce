/*
 * Converts client Money into Money2, turning the value into a Float and keeping the currency as
 * given.
 */
package com.velvomex.features.invest.common.domain.integration.mapper

import com.velvomex.client.orders.model.Money
import com.velvomex.internal.models.Money2

internal class MoneyMapper {
    fun toDomainMoney(money: Money): Money2 {
        return Money2(
            value = money.value.toFloat(),
            currency = money.currency
        )
    }
}
