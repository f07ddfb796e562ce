/*
 * Converts client money into Money2, turning the value into a Float and keeping the currency as
 * given.
 */
package com.velvomex.features.subscription.billing.domain.integration.mapper

import com.velvomex.client.customers.model.Money as ClientMoney
import com.velvomex.internal.models.Money2

internal class MoneyMapper {

    fun toDomain(clientModel: ClientMoney): Money2 = Money2(
        value = clientModel.value.toFloat(),
        currency = clientModel.currency
    )
}
