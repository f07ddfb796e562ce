/*
 * Turns a destination URI into the Destination value of the submitted or succeeded deposit-setup
 * event, using only the text after the last "/" of the URI's path and ignoring any query or
 * fragment. Both functions share one table, in which "invest" and "roboInvest" both give
 * PERSONAL_BROKERAGE and any other segment gives null.
 */
package com.velvomex.flows.moneymovement.analytics.productevents

import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties
import java.net.URI

/** Maps the last path segment of a destination URI to its destination. */
object DepositSetupDestinationMapper {
    /**
     * The match is exact and case-sensitive, so a trailing slash, as in "/fund/invest/", leaves an
     * empty last segment and yields null.
     */
    fun URI.toSubmittedDestination() =
        when (path.split("/").lastOrNull()) {
            "invest" -> DepositSetupSubmittedProperties.Destination.PERSONAL_BROKERAGE
            "retire" -> DepositSetupSubmittedProperties.Destination.RETIREMENT
            "debit" -> DepositSetupSubmittedProperties.Destination.BANK
            "roboInvest" -> DepositSetupSubmittedProperties.Destination.PERSONAL_BROKERAGE
            "custodian" -> DepositSetupSubmittedProperties.Destination.CUSTODIAL
            else -> null
        }

    /**
     * Uses the same table as toSubmittedDestination but returns the succeeded event's type, so a
     * new segment must be added to both.
     */
    fun URI.toSucceededDestination() =
        when (path.split("/").lastOrNull()) {
            "invest" -> DepositSetupSucceededProperties.Destination.PERSONAL_BROKERAGE
            "retire" -> DepositSetupSucceededProperties.Destination.RETIREMENT
            "debit" -> DepositSetupSucceededProperties.Destination.BANK
            "roboInvest" -> DepositSetupSucceededProperties.Destination.PERSONAL_BROKERAGE
            "custodian" -> DepositSetupSucceededProperties.Destination.CUSTODIAL
            else -> null
        }
}
