/*
 * Derives a self-directed or robo management type from a destination URI's last path segment for
 * the deposit-setup submitted and succeeded events. Both functions use the same table and differ
 * only in return type.
 */
package com.velvomex.flows.transfer.analytics.productevents

import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties
import java.net.URI

internal object DepositSetupManagementTypeMapper {
    fun URI.toSubmittedManagementType(): DepositSetupSubmittedProperties.DestinationManagementType? {
        // For example, /x/retire gives SELF_DIRECTED and /x/roboInvest gives ROBO, while any other
        // segment, including externalBank or an empty one, gives null.
        val endpoint = path.split("/").lastOrNull()
        return when (endpoint) {
            "invest",
            "retire",
            "debit",
            "custodian" -> DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED

            "roboInvest" -> DepositSetupSubmittedProperties.DestinationManagementType.ROBO
            else -> null
        }
    }

    /**
     * Mirrors toSubmittedManagementType; change both together.
     */
    fun URI.toSucceededManagementType(): DepositSetupSucceededProperties.DestinationManagementType? {
        val endpoint = path.split("/").lastOrNull()
        return when (endpoint) {
            "invest",
            "retire",
            "debit",
            "custodian" -> DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED

            "roboInvest" -> DepositSetupSucceededProperties.DestinationManagementType.ROBO
            else -> null
        }
    }
}
