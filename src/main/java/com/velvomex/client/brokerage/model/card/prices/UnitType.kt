/*
 * Price time units; an unrecognized JSON name deserializes as UNKNOWN.
 */
package com.velvomex.client.brokerage.model.card.prices

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class UnitType {
    MINUTES,
    HOURS,
    DAYS,
    UNKNOWN,
}
