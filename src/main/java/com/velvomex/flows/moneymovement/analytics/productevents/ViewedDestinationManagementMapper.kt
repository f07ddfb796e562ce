/*
 * Gives the viewed event's destination management type from the last path segment of a URI: ROBO
 * for "roboInvest", SELF_DIRECTED for "invest", "retire", "debit" and "custodian", and null for
 * anything else.
 */
package com.velvomex.flows.moneymovement.analytics.productevents

import com.velvomex.product.v1.MoneyMovementSetupViewedProperties
import java.net.URI

/** Maps the last path segment of a destination URI to its management type. */
object ViewedDestinationManagementMapper {
    /**
     * "externalBank" is not listed here, so it yields null even though ViewedDestinationMapper
     * maps it to EXTERNAL_BANK.
     */
    fun URI.toViewedManagementType() =
        when (path.split("/").lastOrNull()) {
            "invest" -> MoneyMovementSetupViewedProperties.DestinationManagementType.SELF_DIRECTED
            "retire" -> MoneyMovementSetupViewedProperties.DestinationManagementType.SELF_DIRECTED
            "debit" -> MoneyMovementSetupViewedProperties.DestinationManagementType.SELF_DIRECTED
            "roboInvest" -> MoneyMovementSetupViewedProperties.DestinationManagementType.ROBO
            "custodian" -> MoneyMovementSetupViewedProperties.DestinationManagementType.SELF_DIRECTED
            else -> null
        }
}
