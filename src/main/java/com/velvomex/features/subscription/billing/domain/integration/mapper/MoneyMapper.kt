package com.velvomex.features.subscription.billing.domain.integration.mapper

import com.velvomex.client.customers.model.Money as ClientMoney
import com.velvomex.client.customers.model.Money

internal class MoneyMapper {

    /**
     * The value is narrowed to Float. The currency passes through unchanged.
     */
    fun toDomain(clientModel: ClientMoney): Money = Money(
        value = clientModel.value.toFloat(),
        currency = clientModel.currency
    )
}
