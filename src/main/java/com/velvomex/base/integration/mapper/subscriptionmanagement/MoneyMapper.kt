/*
 * Copies value and currency from the client Money into a MoneyLegacy, with no conversion or
 * rounding.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.client.subscriptionmanagement.model.Money
import com.velvomex.utils.MoneyLegacy

class MoneyMapper() {

    fun map(clientModel: Money): MoneyLegacy {
        return MoneyLegacy(
            value = clientModel.value,
            currency = clientModel.currency,
        )
    }
}
