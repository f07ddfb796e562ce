/*
 * Converts client money to Money2, turning the value into a Float and copying the currency.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.customers.model.Money
import com.velvomex.internal.models.Money2

class MoneyMapper {
    fun toDomain(money: Money): Money2 {
        return Money2(money.value.toFloat(), money.currency)
    }
}
