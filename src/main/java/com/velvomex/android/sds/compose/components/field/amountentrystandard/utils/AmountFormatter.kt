package com.velvomex.android.sds.compose.components.field.amountentrystandard.utils

import java.text.DecimalFormatSymbols

/**
 * Formats an amount string with thousands separators grouped in sets of three digits.
 *
 * Uses the locale-specific grouping and decimal separators from [DecimalFormatSymbols],
 * defaulting to the device locale. For example, US locale produces "1,234,567.89".
 */
internal class AmountFormatter(
    symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(),
) {
    private val groupingSeparator = symbols.groupingSeparator
    private val decimalSeparator = symbols.decimalSeparator

    internal fun format(input: String): String {
        // Only the first two parts are read, so text after a second decimal separator is not kept
        // in the output.
        val parts = input.split(decimalSeparator)
        // Groups are counted from the right so that only the leading group may be shorter than three digits
        val integerPart =
            parts[0]
                .trim()
                .reversed()
                .chunked(3)
                .joinToString(groupingSeparator.toString())
                .reversed()
        // Without a decimal separator only the grouped integer part is returned. With US symbols,
        // "1234567.89" becomes "1,234,567.89".
        return parts.getOrNull(1)?.let { "${integerPart.trim()}$decimalSeparator$it" }
            ?: integerPart.trim()
    }
}
