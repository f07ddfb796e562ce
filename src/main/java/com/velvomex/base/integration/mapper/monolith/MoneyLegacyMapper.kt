/*
 * Reads a client Money2 amount into either the MoneyLegacy utility type or the internal Money2
 * model. Both methods copy value and currency without conversion or rounding.
 */
package com.velvomex.base.integration.mapper.monolith

import com.velvomex.client.monolith.shared.model.Money2 as ClientMoney2
import com.velvomex.internal.models.Money2
import com.velvomex.utils.MoneyLegacy

class MoneyLegacyMapper {
    fun toDomain(clientModel: ClientMoney2): MoneyLegacy =
        MoneyLegacy(
            value = clientModel.value,
            currency = clientModel.currency
        )

    fun toInternal(clientModel: ClientMoney2): Money2 =
        Money2(
            value = clientModel.value,
            currency = clientModel.currency
        )
}
