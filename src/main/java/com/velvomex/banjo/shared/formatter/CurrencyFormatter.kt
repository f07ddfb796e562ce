package com.velvomex.banjo.shared.formatter

import android.content.res.Resources
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.absoluteValue

/**
 * Formatter for currency strings.
 *
 * Amounts are formatted in US dollars with the default locale's currency
 * format. Whole numbers are shown without cents, other values with two
 * decimal places.
 */
class CurrencyFormatter {

    /** All amounts are fixed to US dollars. */
    private val currency = Currency.getInstance(Locale.US)

    /** Formatter used when the value has a fractional part. */
    private val decimalFormat: NumberFormat by lazy {
        createCurrencyFormat(minimumFractionDigits = 2)
    }

    /** Formatter used when the value is a whole number (drops ".00"). */
    private val wholeFormat: NumberFormat by lazy {
        createCurrencyFormat(minimumFractionDigits = 0)
    }

    /**
     * Formats a float value as currency.
     *
     * Whole numbers are rendered without cents (e.g. "$42") while values
     * with cents include them (e.g. "$42.50").
     */
    private fun formatNumber(value: Float): String {
        // A value like 42.999f is not whole, so the two-digit format rounds it to "$43.00" rather
        // than "$43".
        return if (isWhole(value)) wholeFormat.format(value) else decimalFormat.format(value)
    }

    /** Returns true if the float is a whole number (no fractional part). */
    private fun isWhole(value: Float): Boolean = value % 1 == 0f

    /**
     * Creates a USD currency formatter with the given minimum fraction digits.
     * Maximum fraction digits is always 2.
     */
    private fun createCurrencyFormat(minimumFractionDigits: Int): NumberFormat {
        return NumberFormat.getCurrencyInstance().apply {
            this.minimumFractionDigits = minimumFractionDigits
            // This sets the symbol to USD, while the default locale still decides where the symbol
            // goes and which separators are used.
            currency = this@CurrencyFormatter.currency
            maximumFractionDigits = 2
        }
    }

    /**
     * Formats the absolute currency value prefixed with a label chosen by
     * whether the value is negative, zero or positive.
     */
    fun formatSigned(value: Float, resources: Resources): String {
        // The sign is shown only through the label, so the amount is always formatted as
        // non-negative.
        val absValue = value.absoluteValue
        val label = when {
            value < ZERO_VALUE -> resources.getString(FormatterStrings.timeAgoJustNow)
            // Converted to Float because Kotlin will not compile == between Float and Int. -0f
            // also matches here, and NaN fails both tests and takes the last label.
            value == ZERO_VALUE.toFloat() -> resources.getString(FormatterStrings.timeAgoMinutes)
            else -> resources.getString(FormatterStrings.timeAgoDays)
        }
        return "$label${formatNumber(absValue)}"
    }

    /**
     * Formats a currency value. Uses whole-number format when there are no
     * cents, otherwise includes two decimal places.
     */
    fun format2(value: Float): String {
        return formatNumber(value)
    }

    /**
     * Formats a currency value ($ with cents when needed).
     */
    fun formatValue(value: Float): String {
        return formatNumber(value)
    }

    private companion object {
        const val ZERO_VALUE = 0
    }

}
