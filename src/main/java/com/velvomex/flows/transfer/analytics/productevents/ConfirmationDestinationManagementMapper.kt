/*
 * Classifies a destination URI as self-directed or robo management for the confirmation-viewed
 * event, based on its last path segment.
 */
package com.velvomex.flows.transfer.analytics.productevents

import com.velvomex.product.v1.MoneyMovementConfirmationViewedProperties
import java.net.URI

internal object ConfirmationDestinationManagementMapper {
    fun URI.toDestinationManagementType(): MoneyMovementConfirmationViewedProperties.DestinationManagementType? {
        // A trailing slash leaves an empty last segment, so /x/invest/ maps to null.
        val endpoint = path.split("/").lastOrNull()
        return when (endpoint) {
            "invest",
            "retire",
            "debit",
            "custodian" -> MoneyMovementConfirmationViewedProperties.DestinationManagementType.SELF_DIRECTED

            "roboInvest" -> MoneyMovementConfirmationViewedProperties.DestinationManagementType.ROBO

            else -> null
        }
    }
}
