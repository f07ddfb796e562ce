package com.velvomex.features.moneymovementv2.ui.utils

internal object AmountFormatter {

    private const val maxAmount = "0.01"
    private const val dotDecimalSeparator = "."
    private const val toMaintainTwoDigitsAfterDecimal = 2
    private const val maxWholeNumberLength = 5
    private const val maxWholeNumberValue = 99999.99
    private const val wholeNumberLimitString = "99999"

    /**
     * Truncates the decimal part of user input to prevent exceeding 2 digits after the decimal point.
     *
     * @param input The decimal part of the input.
     * @return The decimal part truncated to 2 digits if it exceeds the limit, or the original decimal part if it does not.
     */
    private fun dropLeadingTwoChars(input: String): String {
        // Example: "567" becomes "56"; input shorter than two characters is returned as is.
        return input.take(toMaintainTwoDigitsAfterDecimal)
    }

    /**
     * Keeps at most the first five digits of the whole number part and caps it at 99999.
     *
     * @param input The whole number part of the input.
     * @return An empty string for empty input, otherwise the whole number parsed and written back,
     *         capped at 99999.
     */
    private fun capToMaxAmount(input: String): String {
        // Taking five characters bounds the value at 99999, so "1234567" becomes "12345". Parsing
        // and writing back drops leading zeros, so "007" becomes "7".
        val wholePart = input.take(maxWholeNumberLength)
        return if (wholePart.isEmpty()) {
            ""
        } else if (wholePart.toLong() > maxWholeNumberValue) {
            wholeNumberLimitString
        } else {
            wholePart.toLong().toString()
        }
    }

    /**
     * Joins the integer and decimal parts with a decimal separator. When the integer part does not
     * exceed the whole part of [maxAmount], the decimal part is cut before the first digit that is
     * smaller than the matching digit of the decimal part of [maxAmount].
     *
     * @param integerPart The whole number part of the amount.
     * @param decimalPart The decimal part of the amount.
     * @return The joined amount, with the decimal part shortened as described above.
     */
    private fun joinDecimalTruncated(integerPart: String, decimalPart: String): String {
        val amountWithDecimal = "$integerPart$dotDecimalSeparator$decimalPart"

        val (maximumIntegerWholePart, maximumIntegerDecimalPart) = maxAmount.substringBefore(
            dotDecimalSeparator
        ) to maxAmount.substringAfter(dotDecimalSeparator)

        // Any whole part above zero skips the check, so only amounts below one are trimmed.
        if (integerPart.ifEmpty { "0" }.toLong() > maximumIntegerWholePart.toLong()) {
            return amountWithDecimal
        } else {
            val amountChars = decimalPart.toCharArray()
            // A single decimal digit is left alone, so "0.0" is kept while the user is still
            // typing.
            if (amountChars.size < toMaintainTwoDigitsAfterDecimal) return amountWithDecimal
            for (i in amountChars.indices) {
                // Against "01" only a second digit of zero is below its match: "0.00" becomes
                // "0.0", while "0.05" is kept.
                if (amountChars[i] < maximumIntegerDecimalPart[i]) {
                    return "$integerPart$dotDecimalSeparator${decimalPart.substring(0, i)}"
                }
            }
        }

        return amountWithDecimal
    }

    /**
     * Formats the input amount by capping the integer part to a maximum and truncating the decimal
     * part to ensure it has at most two digits after the decimal point.
     *
     * @param input The input containing an integer part and an optional decimal part.
     * @return The formatted string with the integer part capped at the maximum allowed amount and the
     *         decimal part truncated to two digits.
     */
    fun formatAmount(input: String): String {
        // Split the input into integer and decimal parts
        val decimalIndex = input.indexOf(dotDecimalSeparator)
        val integerPartString = if (decimalIndex >= 0) input.substring(0, decimalIndex) else input
        val decimalPartString = if (decimalIndex >= 0) input.substring(decimalIndex + 1) else ""

        // Cap the whole number part to the allowed maximum length
        val wholeNumberPart = capToMaxAmount(integerPartString)
        // Example: "0123456.789" splits into "0123456" and "789", which become "1234" and "78",
        // giving "1234.78".
        val decimalPart = dropLeadingTwoChars(decimalPartString)

        // Recompute and add back the truncated decimal value
        return if (decimalPart.isNotEmpty()) {
            joinDecimalTruncated(wholeNumberPart, decimalPart)
        } else {
            // The trailing separator is kept so "12." stays as typed instead of becoming "12".
            if (decimalIndex >= 0)
                "$wholeNumberPart$dotDecimalSeparator"
            else wholeNumberPart
        }
    }
}
