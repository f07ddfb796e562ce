/*
 * Formats Money in the device's default locale and copies value and currency between Money, Money2
 * and MoneyLegacy. Only the symbol comes from the currency; grouping, decimal marks and symbol
 * position follow the locale.
 */
package com.velvomex.utils

import com.velvomex.coremodels.model.Money
import com.velvomex.internal.models.Money2
import java.text.NumberFormat

@Suppress("unused")
fun Money.formatCurrency(maxFractionDigits: Int = 2): String {
    val formatter = NumberFormat.getCurrencyInstance()

    formatter.currency = currency
    formatter.maximumFractionDigits = maxFractionDigits

    return formatter.format(value)
}

fun MoneyLegacy.toMoneyValue(): Money2 = Money2(this.value, this.currency)
fun Money.toLegacyMoney(): MoneyLegacy = MoneyLegacy(this.value, this.currency)
fun Money2.toLegacyMoney(): MoneyLegacy =
    MoneyLegacy(this.value, this.currency)

fun Money2.toMoney(): Money = Money(this.value, this.currency)
fun MoneyLegacy.toMoney(): Money = Money(this.value, this.currency)
