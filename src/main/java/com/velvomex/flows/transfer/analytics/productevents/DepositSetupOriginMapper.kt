/*
 * Converts an origin string into the Origin enum for each of the deposit-setup submitted,
 * succeeded and failed events. Each function maps only the exact string "Home" to RAIL and
 * anything else to null.
 */
package com.velvomex.flows.transfer.analytics.productevents

import com.velvomex.product.v1.DepositSetupFailedProperties
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties

internal object DepositSetupOriginMapper {
    fun toSubmittedOrigin(value: String): DepositSetupSubmittedProperties.Origin? {
        return when (value) {
            "Home" -> DepositSetupSubmittedProperties.Origin.RAIL
            else -> null
        }
    }

    fun toSucceededOrigin(value: String): DepositSetupSucceededProperties.Origin? {
        return when (value) {
            "Home" -> DepositSetupSucceededProperties.Origin.RAIL
            else -> null
        }
    }

    /**
     * The comparison is case-sensitive, so "home" gives null here as well.
     */
    fun toFailedOrigin(value: String): DepositSetupFailedProperties.Origin? {
        return when (value) {
            "Home" -> DepositSetupFailedProperties.Origin.RAIL
            else -> null
        }
    }
}
