/*
 * Maps the last path segment of a destination URI to the Destination enums of the deposit-setup
 * submitted and succeeded events. These are separate types with the same cases, so the two
 * functions must be kept in step. Unlisted segments, including externalBank, return null.
 */
package com.velvomex.flows.transfer.analytics.productevents

import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties
import java.net.URI

internal object DepositSetupDestinationMapper {
    fun URI.toSubmittedDestination(): DepositSetupSubmittedProperties.Destination? {
        // For example, /x/roboInvest ends in roboInvest and gives PERSONAL_BROKERAGE, while a
        // trailing slash leaves an empty segment and gives null.
        val endpoint = path.split("/").lastOrNull()
        return when (endpoint) {
            "invest",
            "roboInvest" -> DepositSetupSubmittedProperties.Destination.PERSONAL_BROKERAGE

            "retire" -> DepositSetupSubmittedProperties.Destination.RETIREMENT
            "debit" -> DepositSetupSubmittedProperties.Destination.BANK
            "custodian" -> DepositSetupSubmittedProperties.Destination.CUSTODIAL
            else -> null
        }
    }

    /**
     * Uses the same table as toSubmittedDestination but returns the succeeded event's type.
     */
    fun URI.toSucceededDestination(): DepositSetupSucceededProperties.Destination? {
        val endpoint = path.split("/").lastOrNull()
        return when (endpoint) {
            "invest",
            "roboInvest" -> DepositSetupSucceededProperties.Destination.PERSONAL_BROKERAGE

            "retire" -> DepositSetupSucceededProperties.Destination.RETIREMENT
            "debit" -> DepositSetupSucceededProperties.Destination.BANK
            "custodian" -> DepositSetupSucceededProperties.Destination.CUSTODIAL
            else -> null
        }
    }
}
