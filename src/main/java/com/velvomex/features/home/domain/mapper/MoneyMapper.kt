package com.velvomex.features.home.domain.mapper

import com.velvomex.client.experiences.model.Money

internal class MoneyMapper {

    /**
     * Keeps the currency and converts the value to Float.
     */
    fun toDomain(money: Money): com.velvomex.client.experiences.model.Money = com.velvomex.client.experiences.model.Money(
        value = money.value.toFloat(),
        currency = money.currency
    )
}
