/*
 * Formats amounts as currency strings in the device's default locale. Variants add a sign or
 * affix, drop zero decimals, or shorten to thousands and millions. Each variant ends in
 * formatCurrency, and Money2 and MoneyLegacy are first converted to Money.
 */
package com.velvomex.utils

import com.velvomex.coremodels.model.Money
import com.velvomex.internal.models.Money2
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formats money including currency
 */
class MoneyFormatter {

    /**
     * The currency defaults to US dollars, but the layout still follows the default locale;
     * maxFractionDigits caps the decimals and may round them.
     */
    fun formatCurrency(
        value: Float,
        currency: Currency = Currency.getInstance(Locale.US),
        maxFractionDigits: Int = 2
    ): String {
        val formatter = NumberFormat.getCurrencyInstance()
        formatter.currency = currency
        formatter.maximumFractionDigits = maxFractionDigits
        return formatter.format(value)
    }

    fun formatWithPrefix(value: Float, currency: Currency, prefix: String): String =
        prefix + formatCurrency(value, currency)

    fun formatMoney(money: Money, maxFractionDigits: Int = 2): String =
        formatCurrency(money.value, money.currency, maxFractionDigits)

    fun formatMoneyDropZeros(money: Money): String {
        val fullValue = formatMoney(money)
        // Compares the formatted text, not the number: "$12.00" ends in "00" and is redone as
        // "$12", while "$12.50" is kept.
        return if (fullValue.endsWith("00")) formatMoney(money, NO_FRACTION_DIGITS) else fullValue
    }

    /**
     * Only positive values get "+"; negatives carry the formatter's own minus sign and zero gets
     * none.
     */
    fun formatSigned(value: Float, currency: Currency = Currency.getInstance(Locale.US)): String =
        formatWithPrefix(value, currency, if (value > 0) "+" else "")

    fun formatMoneyWithAffixes(money: Money, prefix: String, suffix: String, maxFractionDigits: Int): String {
        return "$prefix${formatCurrency(money.value, money.currency, maxFractionDigits)}$suffix"
    }

    /**
     * value % 1 == 0 holds for whole amounts, so 5.0 prints as "$5" and 5.5 keeps its decimals.
     * With optional false, the decimals always show.
     */
    fun formatMoneyOptionalDecimals(
        money: Money,
        optional: Boolean = false,
    ): String =
        if (optional && money.value % 1 == 0F) {
            formatMoney(money, NO_FRACTION_DIGITS)
        } else {
            formatMoney(money)
        }

    fun formatMoneyValue(money: Money2, maxFractionDigits: Int = 2): String =
        formatMoney(money.toMoney(), maxFractionDigits)

    fun formatMoneyValueWithPrefix(money: Money2, prefix: String): String =
        prefix + formatCurrency(money.value, money.currency)

    fun formatMoneyValueOptional(money: Money2, optional: Boolean): String =
        formatMoneyOptionalDecimals(money.toMoney(), optional)

    fun formatLegacyMoney(money: MoneyLegacy): String =
        formatMoney(money.toMoney())

    fun formatLegacyMoneyOptional(money: MoneyLegacy, optional: Boolean): String =
        formatMoneyOptionalDecimals(money.toMoney(), optional)

    fun formatAbbreviatedMoneyValue(money: Money2, maxFractionDigits: Int): String =
        formatAbbreviatedMoney(money.toLegacyMoney(), maxFractionDigits)

    fun formatAbbreviatedMoney(money: MoneyLegacy, maxFractionDigits: Int): String {
        // Amounts under a million always use "k", so 500 becomes 0.5k. For example, 2,500,000 with
        // one fraction digit gives "$2.5M" in a US locale.
        val affix = when {
            money.value >= MILLION -> "M"
            else -> "k"
        }
        val divisor = when (affix) {
            "M" -> MILLION
            else -> THOUSAND
        }

        return formatMoneyWithAffixes(
            Money(money.value / divisor, money.currency),
            prefix = "",
            suffix = affix,
            maxFractionDigits
        )
    }

    companion object {
        private const val NO_FRACTION_DIGITS = 0
        private const val THOUSAND = 1000F
        private const val MILLION = THOUSAND * THOUSAND
    }
}
