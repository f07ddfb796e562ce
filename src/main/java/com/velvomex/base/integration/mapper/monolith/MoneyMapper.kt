/*
 * Converts a client Money2 into the core Money model, copying value and currency as they are.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.Money2 as ClientMoney2
import com.velvomex.coremodels.model.Money

class MoneyMapper {
    fun toDomain(clientModel: ClientMoney2): Money =
        Money(
            value = clientModel.value,
            currency = clientModel.currency
        )
}
