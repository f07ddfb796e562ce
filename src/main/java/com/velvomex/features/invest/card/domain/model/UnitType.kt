/*
 * Time units of minutes, hours or days, plus UNKNOWN.
 */
package com.velvomex.features.invest.card.domain.model

enum class UnitType {
    MINUTES,
    HOURS,
    DAYS,
    UNKNOWN
}
