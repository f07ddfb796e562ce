/*
 * Copies an experiences client Money into Money2, converting the value with toFloat and keeping
 * the currency.
 */
package com.velvomex.features.mystash.domain.integration.mapper

import com.velvomex.client.experiences.model.Money
import com.velvomex.internal.models.Money2

internal class ExperienceMoneyMapper {
    fun toInternalMoney(money: Money): Money2
    = money.run { Money2(value = value.toFloat(), currency = currency) }
}
