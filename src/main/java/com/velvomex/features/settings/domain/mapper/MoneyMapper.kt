/*
 * Converts client money to Money2, turning the value into a Float via toFloat and keeping the
 * currency.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.Money as ClientMoney
import com.velvomex.internal.models.Money2

internal class MoneyMapper {

    fun toMoney(clientModel: ClientMoney) = Money2(
        value = clientModel.value.toFloat(),
        currency = clientModel.currency
    )
}
