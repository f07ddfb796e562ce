/*
 * Maps a transfer's source FundType to the Source value of the confirmation-viewed event.
 */
package com.velvomex.flows.transfer.analytics.productevents

import com.velvomex.api.transferrouter.model.FundType
import com.velvomex.product.v1.MoneyMovementConfirmationViewedProperties

internal object ConfirmationSourceMapper {
    fun FundType.toSource(): MoneyMovementConfirmationViewedProperties.Source? {
        // The when has no else and lists each FundType, so a new constant must be mapped here
        // before this compiles.
        return when (this) {
            FundType.INVEST -> MoneyMovementConfirmationViewedProperties.Source.PERSONAL_BROKERAGE
            FundType.RETIRE -> MoneyMovementConfirmationViewedProperties.Source.RETIREMENT
            FundType.CUSTODIAN -> MoneyMovementConfirmationViewedProperties.Source.CUSTODIAL
            FundType.DEBIT -> MoneyMovementConfirmationViewedProperties.Source.BANK
            // Shares PERSONAL_BROKERAGE with INVEST; ConfirmationSourceManagementMapper separates
            // them as ROBO.
            FundType.ROBO_INVEST -> MoneyMovementConfirmationViewedProperties.Source.PERSONAL_BROKERAGE
            FundType.EXTERNAL_BANK -> MoneyMovementConfirmationViewedProperties.Source.EXTERNAL_BANK
            // The management mapper returns null for this fund, but it still has a source.
            FundType.EXTERNAL_DEBIT -> MoneyMovementConfirmationViewedProperties.Source.DEBIT_CARD

            // These have no Source value.
            FundType.ENVELOPE,
            FundType.UNKNOWN -> null
        }
    }
}
