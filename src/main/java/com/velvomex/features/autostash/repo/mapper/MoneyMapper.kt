/*
 * Copies value and currency from the client Money into the shared Money2, the same way
 * MoneyLegacyMapper does.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.Money
import com.velvomex.internal.models.Money2

class MoneyMapper {
    fun mapMoney(clientModel: Money): Money2 = with(clientModel) {
        Money2(value = value, currency = currency)
    }
}
