/*
 * Maps a FundType source to the viewed event's Source and folds INVEST and ROBO_INVEST into
 * PERSONAL_BROKERAGE, so only ViewedSourceManagementMapper tells robo apart.
 */
package com.velvomex.flows.moneymovement.analytics.productevents

import com.velvomex.api.transferrouter.model.FundType
import com.velvomex.product.v1.MoneyMovementSetupViewedProperties

object ViewedSourceMapper {
    fun FundType.toViewedSource() =
        when (this) {
            FundType.INVEST -> MoneyMovementSetupViewedProperties.Source.PERSONAL_BROKERAGE
            FundType.ROBO_INVEST -> MoneyMovementSetupViewedProperties.Source.PERSONAL_BROKERAGE
            FundType.RETIRE -> MoneyMovementSetupViewedProperties.Source.RETIREMENT
            FundType.CUSTODIAN -> MoneyMovementSetupViewedProperties.Source.CUSTODIAL
            FundType.DEBIT -> MoneyMovementSetupViewedProperties.Source.BANK
            FundType.EXTERNAL_BANK -> MoneyMovementSetupViewedProperties.Source.EXTERNAL_BANK
            FundType.EXTERNAL_DEBIT -> MoneyMovementSetupViewedProperties.Source.DEBIT_CARD
            // Unlike the management mapper, EXTERNAL_BANK and EXTERNAL_DEBIT get values here, and
            // only ENVELOPE and UNKNOWN give null. With no else branch, every FundType constant
            // must appear in this list.
            FundType.ENVELOPE -> null
            FundType.UNKNOWN -> null
        }
}
