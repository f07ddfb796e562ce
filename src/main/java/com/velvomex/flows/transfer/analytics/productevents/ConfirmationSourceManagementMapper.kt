/*
 * Reports whether a transfer's source fund is self-directed or robo-managed, for the
 * confirmation-viewed event.
 */
package com.velvomex.flows.transfer.analytics.productevents

import com.velvomex.api.transferrouter.model.FundType
import com.velvomex.product.v1.MoneyMovementConfirmationViewedProperties

internal object ConfirmationSourceManagementMapper {
    fun FundType.toSourceManagementType(): MoneyMovementConfirmationViewedProperties.SourceManagementType? {
        // Every FundType is listed with no else, so a new constant stops this from compiling until
        // it is placed.
        return when (this) {
            FundType.INVEST,
            FundType.RETIRE,
            FundType.CUSTODIAN,
            FundType.DEBIT -> MoneyMovementConfirmationViewedProperties.SourceManagementType.SELF_DIRECTED

            FundType.ROBO_INVEST -> MoneyMovementConfirmationViewedProperties.SourceManagementType.ROBO
            // These funds have no management type and return null.
            FundType.EXTERNAL_BANK,
            FundType.EXTERNAL_DEBIT,
            FundType.ENVELOPE,
            FundType.UNKNOWN -> null
        }
    }
}
