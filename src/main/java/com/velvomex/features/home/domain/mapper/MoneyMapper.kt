/*
 * Copies client money into Money2, converting the value to Float and keeping the currency
 * unchanged.
 */
package com.velvomex.features.home.domain.mapper

import com.velvomex.client.experiences.model.Money

internal class MoneyMapper {

    fun toDomain(money: Money): com.velvomex.internal.models.Money2 = com.velvomex.internal.models.Money2(
        value = money.value.toFloat(),
        currency = money.currency
    )
}
