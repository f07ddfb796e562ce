/*
 * Lists the formatting kinds a VariableData can carry; unlike BanjoType, it has no link entry and
 * orders its entries differently.
 */
package com.velvomex.banjo.types.compose

enum class VariableType {
    currencyLong, currencyVanity, currencyChangeLong,
    dateShort, dateMediumDay, dateMedium, dateMonthShort, dateMonthYear, dateYear,
    dayOfMonth, dayOfMonthLong, dayOfWeek,
    timeLocal, timeLocalApprox, elapsedTime,
    percentShort, percentLong, percentChangeLong,
    numberLong, numberRange,
    integer, string
}
