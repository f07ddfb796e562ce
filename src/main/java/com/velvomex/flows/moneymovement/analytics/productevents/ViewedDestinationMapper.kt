/*
 * Gives the viewed event's destination from the last path segment of a URI, using the
 * deposit-setup destination table plus one extra entry.
 */
package com.velvomex.flows.moneymovement.analytics.productevents

import com.velvomex.product.v1.MoneyMovementSetupViewedProperties
import java.net.URI

/** Maps the last path segment of a destination URI to its destination. */
object ViewedDestinationMapper {
    /**
     * "externalBank" maps to EXTERNAL_BANK only in this table. "invest" and "roboInvest" both give
     * PERSONAL_BROKERAGE, and unmatched or empty segments, such as the one left by "/x/debit/",
     * give null.
     */
    fun URI.toViewedDestination() =
        when (path.split("/").lastOrNull()) {
            "externalBank" -> MoneyMovementSetupViewedProperties.Destination.EXTERNAL_BANK
            "invest" -> MoneyMovementSetupViewedProperties.Destination.PERSONAL_BROKERAGE
            "retire" -> MoneyMovementSetupViewedProperties.Destination.RETIREMENT
            "debit" -> MoneyMovementSetupViewedProperties.Destination.BANK
            "roboInvest" -> MoneyMovementSetupViewedProperties.Destination.PERSONAL_BROKERAGE
            "custodian" -> MoneyMovementSetupViewedProperties.Destination.CUSTODIAL
            else -> null
        }
}
