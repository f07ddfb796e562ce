/*
 * Maps the last path segment of a destination URI to the Destination reported in the
 * confirmation-viewed event; any unlisted or empty segment gives null.
 */
package com.velvomex.flows.transfer.analytics.productevents

import com.velvomex.product.v1.MoneyMovementConfirmationViewedProperties
import java.net.URI

internal object ConfirmationDestinationMapper {
    fun URI.toDestination(): MoneyMovementConfirmationViewedProperties.Destination? {
        val endpoint = path.split("/").lastOrNull()
        // invest and roboInvest both give PERSONAL_BROKERAGE;
        // ConfirmationDestinationManagementMapper tells them apart, though it has no case for
        // externalBank.
        return when (endpoint) {
            "invest",
            "roboInvest" -> MoneyMovementConfirmationViewedProperties.Destination.PERSONAL_BROKERAGE
            "retire" -> MoneyMovementConfirmationViewedProperties.Destination.RETIREMENT
            "debit" -> MoneyMovementConfirmationViewedProperties.Destination.BANK
            "custodian" -> MoneyMovementConfirmationViewedProperties.Destination.CUSTODIAL
            "externalBank" -> MoneyMovementConfirmationViewedProperties.Destination.EXTERNAL_BANK
            else -> null
        }
    }
}
