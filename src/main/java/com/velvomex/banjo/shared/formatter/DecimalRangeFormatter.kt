package com.velvomex.banjo.shared.formatter

/**
 * Utility formatter for decimal values and ranges.
 */
class DecimalRangeFormatter {

    /**
     * Formats a float to two decimal places (e.g. 3.14159 -> "3.14").
     */
    fun formatTwoDecimals(value: Float): String {
        // This uses the default locale, so the separator may be a comma, as in "3,14".
        return String.format("%.2f", value)
    }

    /**
     * Formats a range as "start-end".
     */
    fun formatRange(range: Pair<Any, Any>): String {
        val (start, end) = range
        // Each end uses its own toString, so Pair(-1, 5) gives "-1-5".
        return "$start-$end"
    }
}
