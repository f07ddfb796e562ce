/*
 * Copies value and currency from the client MoneyLegacy into the shared Money2 model.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.MoneyLegacy
import com.velvomex.internal.models.Money2

class MoneyLegacyMapper {
    fun mapMoneyLegacy(clientModel: MoneyLegacy): Money2 = with(clientModel) {
        Money2(value = value, currency = currency)
    }
}
