/*
 * Derives the destination management type for the submitted and succeeded deposit-setup events
 * from the last "/"-separated segment of a destination URI's path. Only "roboInvest" yields ROBO,
 * while "invest", "retire", "debit" and "custodian" yield SELF_DIRECTED. Any other segment,
 * including the empty one left by a trailing slash, yields null.
 */
package com.velvomex.flows.moneymovement.analytics.productevents

import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties
import java.net.URI

/** Maps the last path segment of a destination URI to its management type. */
object SubmittedDestinationManagementMapper {
    /**
     * Reads the same segments as DepositSetupDestinationMapper, which reports "roboInvest" as
     * PERSONAL_BROKERAGE; this function reports it as ROBO, so only the two values together tell
     * it apart from "invest".
     */
    fun URI.toSubmittedManagementType() =
        when (path.split("/").lastOrNull()) {
            "invest" -> DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
            "retire" -> DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
            "debit" -> DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
            "roboInvest" -> DepositSetupSubmittedProperties.DestinationManagementType.ROBO
            "custodian" -> DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
            else -> null
        }

    /**
     * Uses the same table as toSubmittedManagementType but returns the succeeded event's type.
     */
    fun URI.toSucceededManagementType() =
        when (path.split("/").lastOrNull()) {
            "invest" -> DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
            "retire" -> DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
            "debit" -> DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
            "roboInvest" -> DepositSetupSucceededProperties.DestinationManagementType.ROBO
            "custodian" -> DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
            else -> null
        }
}
