/*
 * Converts money both ways between Money2 and MoneyLegacy by copying value and currency unchanged,
 * with no rounding or currency conversion.
 */
package com.velvomex.features.autostash.repo.api.mapper

import com.velvomex.internal.models.Money2
import com.velvomex.utils.MoneyLegacy
import javax.inject.Inject

internal class MoneyLegacyMapper @Inject constructor() {

    fun toMoneyLegacy(model: Money2): MoneyLegacy =
        MoneyLegacy(
            value = model.value,
            currency = model.currency
        )

    fun toModel(model: MoneyLegacy): Money2 =
        Money2(
            value = model.value,
            currency = model.currency
        )
}
