/*
 * Maps a MoneyMovementOrigin to the viewed event's Origin, RAIL to RAIL and UNKNOWN to null, and
 * lists every constant with no else branch.
 */
package com.velvomex.flows.moneymovement.analytics.productevents

import com.velvomex.flows.moneymovement.MoneyMovementOrigin
import com.velvomex.product.v1.MoneyMovementSetupViewedProperties

object ViewedOriginMapper {
    fun MoneyMovementOrigin.toViewedOrigin() =
        when (this) {
            MoneyMovementOrigin.RAIL -> MoneyMovementSetupViewedProperties.Origin.RAIL
            MoneyMovementOrigin.UNKNOWN -> null
        }
}
