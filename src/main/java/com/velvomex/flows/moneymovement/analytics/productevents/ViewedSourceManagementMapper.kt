/*
 * Maps a FundType source to the viewed event's source management type: ROBO_INVEST gives ROBO,
 * while INVEST, RETIRE, CUSTODIAN and DEBIT give SELF_DIRECTED.
 */
package com.velvomex.flows.moneymovement.analytics.productevents

import com.velvomex.api.transferrouter.model.FundType
import com.velvomex.product.v1.MoneyMovementSetupViewedProperties

object ViewedSourceManagementMapper {
    fun FundType.toViewedSourceManagementType() =
        when (this) {
            FundType.INVEST -> MoneyMovementSetupViewedProperties.SourceManagementType.SELF_DIRECTED
            FundType.ROBO_INVEST -> MoneyMovementSetupViewedProperties.SourceManagementType.ROBO
            FundType.RETIRE -> MoneyMovementSetupViewedProperties.SourceManagementType.SELF_DIRECTED
            FundType.CUSTODIAN -> MoneyMovementSetupViewedProperties.SourceManagementType.SELF_DIRECTED
            FundType.DEBIT -> MoneyMovementSetupViewedProperties.SourceManagementType.SELF_DIRECTED
            // ENVELOPE, the two external types and UNKNOWN give null. Because there is no else
            // branch, any new FundType constant must be added here before this compiles.
            FundType.ENVELOPE -> null
            FundType.EXTERNAL_BANK -> null
            FundType.EXTERNAL_DEBIT -> null
            FundType.UNKNOWN -> null
        }
}
