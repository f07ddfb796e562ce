/*
 * Moshi adapter that reads and writes YearMonth as a four-digit year, a hyphen and a two-digit
 * month, sharing one formatter across both directions.
 */
package com.velvomex.moshi.adapter.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.YearMonth
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

class YearMonthIsoAdapter {
    /**
     * Fixed widths mean month 3 of year 5 is written "0005-03", while parsing a one-digit month
     * such as "1999-3" fails.
     */
    private val formatter =
        DateTimeFormatterBuilder()
            .appendValue(ChronoField.YEAR, 4)
            .appendLiteral('-')
            .appendValue(ChronoField.MONTH_OF_YEAR, 2)
            .toFormatter()

    @FromJson
    fun fromJson(string: String): YearMonth = string
        .let {
            YearMonth.parse(it, formatter)
        }

    @ToJson
    fun toJson(value: YearMonth): String = value
        .let {
            it.format(formatter)
        }
}
