/*
 * Names kinds of formatted values: currency, day and date, time, link, percent, number, integer
 * and plain string.
 */
package com.velvomex.banjo.types

enum class BanjoType {
    currencyLong, currencyVanity, currencyChangeLong,
    dayOfMonth, dayOfMonthLong, dayOfWeek,
    dateShort, dateMediumDay, dateMedium, dateMonthShort, dateMonthYear, dateYear,
    timeLocal, timeLocalApprox, elapsedTime,
    link,
    percentShort, percentLong, percentChangeLong,
    numberLong, numberRange,
    integer, string
}
