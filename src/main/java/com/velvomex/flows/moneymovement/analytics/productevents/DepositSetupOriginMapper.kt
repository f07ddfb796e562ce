/*
 * Converts a MoneyMovementOrigin into the Origin type of the submitted, succeeded or failed
 * deposit-setup event, passing RAIL through and mapping UNKNOWN to null.
 */
package com.velvomex.flows.moneymovement.analytics.productevents

import com.velvomex.flows.moneymovement.MoneyMovementOrigin
import com.velvomex.product.v1.DepositSetupFailedProperties
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties

object DepositSetupOriginMapper {
    /**
     * These when expressions have no else branch, so each must list every MoneyMovementOrigin
     * constant, and a new constant will not compile until all three functions handle it.
     */
    fun MoneyMovementOrigin.toSubmittedOrigin() =
        when (this) {
            MoneyMovementOrigin.RAIL -> DepositSetupSubmittedProperties.Origin.RAIL
            MoneyMovementOrigin.UNKNOWN -> null
        }

    fun MoneyMovementOrigin.toSucceededOrigin() =
        when (this) {
            MoneyMovementOrigin.RAIL -> DepositSetupSucceededProperties.Origin.RAIL
            MoneyMovementOrigin.UNKNOWN -> null
        }

    fun MoneyMovementOrigin.toFailedOrigin() =
        when (this) {
            MoneyMovementOrigin.RAIL -> DepositSetupFailedProperties.Origin.RAIL
            MoneyMovementOrigin.UNKNOWN -> null
        }
}
