package com.velvomex.client.plastic.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class TabaPayYearMonthAdapter {
    /**
     * A method that converts from a String to a [YearMonth].
     */
    @FromJson
    fun fromJson(yearMonthString: String): YearMonth {
        return YearMonth.parse(yearMonthString, YEAR_MONTH_FORMATTER)
    }

    /**
     * A method that converts from a [YearMonth] to a String.
     */
    @ToJson
    fun toJson(value: YearMonth): String {
        return value.format(YEAR_MONTH_FORMATTER)
    }

    /**
     * Six digits with no separator: a four-digit year, then a two-digit month.
     */
    companion object {
        private val YEAR_MONTH_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuuMM")
    }
}
