package com.velvomex.features.settings.closeaccount.util

/**
 * Utility for formatting numeric text used in close account flows.
 *
 * Applies constraints such as maximum value limits and consistent formatting
 * with an optional postfix symbol.
 */
object NumericTextFormatter {

    /**
     * Returns the integer value parsed from the given [String], or 0 if parsing fails.
     */
    private fun parseDigitsOrZero(value: String): Int =
        value.toIntOrNull() ?: 0

    /**
     * Formats a numeric text input by:
     * - Filtering out non-numeric characters.
     * - Enforcing a maximum integer limit (if provided).
     * - Handling edge cases when a prefix exists but no postfix.
     * - Adding the given postfix symbol to the formatted output.
     *
     * @param text The raw input text to be formatted.
     * @param postfixSymbol The symbol to append at the end of the formatted text.
     * @param maxAmountInt The maximum allowed integer value. If exceeded, input is capped to this value.
     * @param prefixCount Number of prefix characters expected (drops first char when no postfix).
     * @param postfixCount Number of postfix characters expected.
     * @return A formatted [String] representation of the numeric input.
     */
    fun formatNumericText(
        text: String,
        postfixSymbol: String,
        maxAmountInt: Int?,
        prefixCount: Int,
        postfixCount: Int
    ): String {
        val rawText = text.filter { it.isDigit() }

        // Caps the digit value, e.g. "$1,250" with maxAmountInt 1000 gives "1000"; empty digits
        // parse as 0.
        var res = if (maxAmountInt != null && parseDigitsOrZero(rawText) > maxAmountInt) {
            maxAmountInt.toString()
        } else {
            rawText
        }

        if (prefixCount > 0 && postfixCount == 0) res = rawText.drop(1).let {
            if (maxAmountInt != null && parseDigitsOrZero(it) > maxAmountInt) maxAmountInt.toString() else it
        }
        // Empty input yields no postfix-only output.
        if (res.isEmpty()) return ""

        // A literal percent sign must be written as %% in a format pattern, or it would be read as
        // a format specifier.
        return if (postfixSymbol == "%") {
            String.format("%s%%", res)
        } else {
            String.format("%s$postfixSymbol", res)
        }
    }
}
