/*
 * Converts money both ways between the client Money and MoneyLegacy. Client amount maps to value
 * and back, and currency maps to currency.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.utils.MoneyLegacy
import javax.inject.Inject
import com.velvomex.client.checking.model.Money as ClientMoney

class MoneyMapper @Inject constructor() {
    /**
     * MoneyLegacy receives amount and currency by position, so their order matters.
     */
    fun toMoney(clientModel: ClientMoney): MoneyLegacy = MoneyLegacy(clientModel.amount, clientModel.currency)

    fun toClientMoney(domainModel: MoneyLegacy): ClientMoney =
        ClientMoney(
            amount = domainModel.value,
            currency = domainModel.currency,
        )
}
