/*
 * Every public formatter routes through currencyFormat, except the symbol-free branch of
 * formatMoneyOptions, which uses a plain number format. The shared path reduces the amount to a
 * BigDecimal with valueOf. It takes the currency from currencyOf unless the caller passes one. It
 * then formats with a US-locale NumberFormat whose fraction digits the caller picks.
 */
package com.velvomex.utils

import com.velvomex.coremodels.model.Money
import com.velvomex.internal.models.Money2
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

/**
 * Formats amounts for display. An amount may be a number, a [BigDecimal] or one of the money
 * classes ([Money], [Money2], [MoneyLegacy]); a money class brings its own currency, otherwise
 * US dollars apply. A null amount shows as zero.
 */
class MoneyUtils @Inject constructor() {

    fun format(amount: Any?): String = formatMoney(amount)

    fun toDisplayString(amount: Any?): String = formatMoney(amount)

    fun formatMoney(moneyValue: Any?, maximumFractionDigits: Int): String =
        currencyFormat(moneyValue, currencyOf(moneyValue), maximumFractionDigits)

    fun formatMoney(
        moneyValue: Any?,
        currency: Currency = currencyOf(moneyValue),
        maximumFractionDigits: Int = 2
    ): String = currencyFormat(moneyValue, currency, maximumFractionDigits)

    /**
     * With [showCents] false, whole-dollar amounts drop their ".00".
     */
    fun formatMoney(moneyValue: Any?, showCents: Boolean): String =
        currencyFormat(moneyValue, currencyOf(moneyValue), 2, if (showCents) 2 else 0)

    fun formatCurrency(moneyValue: Any?, currency: Currency = currencyOf(moneyValue), precision: Int = 2): String =
        currencyFormat(moneyValue, currency, precision)

    fun formatMoneyWithPrecision(
        moneyValue: Any?,
        currency: Currency = currencyOf(moneyValue),
        maximumFractionDigits: Int = 2
    ): String = currencyFormat(moneyValue, currency, maximumFractionDigits, maximumFractionDigits)

    fun formatMoneyOptions(moneyValue: Any?, includeCurrencySymbol: Boolean = true): String =
        if (includeCurrencySymbol) {
            formatMoney(moneyValue, showCents = false)
        } else {
            // Without a symbol there are at most two decimals and none are forced: 12.50 shows as
            // 12.5 and 1234 as 1,234.
            numberFormat(2, 0).format(valueOf(moneyValue))
        }

    /**
     * A signed amount: "+$1.00" or "-$1.00".
     */
    fun formatSignedMoney(moneyValue: Any?, currency: Currency = currencyOf(moneyValue)): String {
        val value = valueOf(moneyValue)
        // Zero counts as positive, so it shows as +$0.00; the formatter gets the absolute value,
        // so it adds no minus of its own.
        val sign = if (value.signum() < 0) "-" else "+"
        return sign + currencyFormat(value.abs(), currency, 2)
    }

    fun formatMoneyChange(moneyValue: Any?): String = formatSignedMoney(moneyValue)

    fun formatWithPrefix(moneyValue: Any?, prefix: String): String = prefix + formatMoney(moneyValue)

    /**
     * At most two decimals, none on whole amounts: 5 gives $5 and 5.5 gives $5.50.
     */
    fun formatAmount(amount: Any?, currency: Currency): String = currencyFormat(amount, currency, 2, 0)

    /**
     * [isFractional] keeps two decimals; otherwise whole amounts show without cents.
     * [decimalPlaces] fixes the number of decimals.
     */
    fun formatAmount(amount: Any?, isFractional: Boolean = false, decimalPlaces: Int? = null): String =
        when {
            decimalPlaces != null -> currencyFormat(amount, currencyOf(amount), decimalPlaces, decimalPlaces)
            isFractional -> currencyFormat(amount, currencyOf(amount), 2, 2)
            else -> currencyFormat(amount, currencyOf(amount), 2, 0)
        }

    private fun currencyFormat(amount: Any?, currency: Currency, maxDigits: Int, minDigits: Int = maxDigits): String {
        // Whole is judged before rounding: with max 2 and min 0, both 12 and 12.00 give $12, while
        // 12.001 has a fraction and gives $12.00.
        val value = valueOf(amount)
        // Whole amounts may drop their decimals when minDigits is lower than maxDigits.
        val min = if (minDigits < maxDigits && value.stripTrailingZeros().scale() <= 0) minDigits else maxDigits
        // Locale.US fixes grouping and sign placement; setting currency then changes the symbol to
        // that currency's.
        val formatter = NumberFormat.getCurrencyInstance(Locale.US)
        formatter.currency = currency
        // Digits beyond maxDigits round half-even, NumberFormat's default: 2.345 gives $2.34.
        formatter.maximumFractionDigits = maxDigits
        formatter.minimumFractionDigits = min
        return formatter.format(value)
    }

    private fun numberFormat(maxDigits: Int, minDigits: Int): NumberFormat =
        NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = maxDigits
            minimumFractionDigits = minDigits
        }

    /**
     * Numbers go through their string form, so a Float 0.1f becomes exactly 0.1 rather than its
     * binary expansion. Null, an unparsable string and any other type all count as zero.
     */
    private fun valueOf(amount: Any?): BigDecimal = when (amount) {
        null -> BigDecimal.ZERO
        is BigDecimal -> amount
        is Float -> BigDecimal(amount.toString())
        is Number -> BigDecimal(amount.toString())
        is Money -> BigDecimal(amount.value.toString())
        is Money2 -> BigDecimal(amount.value.toString())
        is MoneyLegacy -> BigDecimal(amount.value.toString())
        is String -> amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        else -> BigDecimal.ZERO
    }

    /**
     * Only the three money classes carry a currency; everything else, null included, formats as US
     * dollars.
     */
    private fun currencyOf(amount: Any?): Currency = when (amount) {
        is Money -> amount.currency
        is Money2 -> amount.currency
        is MoneyLegacy -> amount.currency
        else -> Currency.getInstance(Locale.US)
    }
}
