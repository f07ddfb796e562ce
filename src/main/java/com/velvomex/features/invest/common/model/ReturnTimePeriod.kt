/*
 * Enumerates return time spans, from one day to since inception, plus UNKNOWN.
 */
package com.velvomex.features.invest.common.model

enum class ReturnTimePeriod {
    ONE_DAY,
    ONE_WEEK,
    ONE_MONTH,
    ONE_YEAR,
    FIVE_YEARS,
    TEN_YEARS,
    SINCE_INCEPTION,
    UNKNOWN
}
