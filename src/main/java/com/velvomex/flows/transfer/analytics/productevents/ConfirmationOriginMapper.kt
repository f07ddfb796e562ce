/*
 * Converts an origin string to the confirmation event's Origin; only the exact, case-sensitive
 * "Home" maps, to RAIL.
 */
package com.velvomex.flows.transfer.analytics.productevents

import com.velvomex.product.v1.MoneyMovementConfirmationViewedProperties

internal object ConfirmationOriginMapper {
    fun toOrigin(value: String): MoneyMovementConfirmationViewedProperties.Origin? {
        return when (value) {
            "Home" -> MoneyMovementConfirmationViewedProperties.Origin.RAIL
            else -> null
        }
    }
}
