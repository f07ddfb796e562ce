/*
 * Copies a core-models Money into Money2, passing value and currency through with no conversion.
 */
package com.velvomex.features.mystash.domain.integration.mapper

import com.velvomex.coremodels.model.Money
import com.velvomex.internal.models.Money2

internal class MoneyMapper {
    fun toInternalMoney(money: Money): Money2
    = money.run { Money2(value = value, currency = currency) }
}
