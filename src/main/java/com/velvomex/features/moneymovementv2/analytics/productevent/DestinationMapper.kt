/*
 * Turns a FundType, or a PathType for the results-viewed event, into the Destination enum nested
 * in each product-event properties message. INVEST and ROBO_INVEST both become PERSONAL_BROKERAGE,
 * so destination alone does not separate robo from self-directed; DestinationManagementMapper
 * carries that split. Deposit and internal-transfer functions list five fund types, limits and
 * results functions also list EXTERNAL_BANK and EXTERNAL_DEBIT, and withdraw functions list only
 * those two; any unlisted value returns null. The functions are stateless extension members of the
 * object and can be called in any order.
 */
package com.velvomex.features.moneymovementv2.analytics.productevent

import com.velvomex.features.moneymovementv2.domain.model.FundType
import com.velvomex.features.moneymovementv2.domain.model.PathType
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties
import com.velvomex.product.v1.InternalTransferSetupSubmittedProperties
import com.velvomex.product.v1.InternalTransferSetupSucceededProperties
import com.velvomex.product.v1.MoneyMovementLimitsClickedProperties
import com.velvomex.product.v1.MoneyMovementLimitsViewedProperties
import com.velvomex.product.v1.MoneyMovementResultsViewedProperties
import com.velvomex.product.v1.WithdrawSetupSubmittedProperties
import com.velvomex.product.v1.WithdrawSetupSucceededProperties

/**
 * Maps a [FundType] to the proto `Destination` enum value each event message uses.
 *
 * `WithdrawSetupSubmitted`/`WithdrawSetupSucceeded` are scoped to [FundType.EXTERNAL_BANK] /
 * [FundType.EXTERNAL_DEBIT] only; other fund types return null.
 */
object DestinationMapper {

    /**
     * Each event message nests its own Destination enum, so every message needs its own function
     * even where the tables match. Example: FundType.RETIRE.depositSetupSubmittedDestination()
     * returns RETIREMENT.
     */
    fun FundType.depositSetupSubmittedDestination(): DepositSetupSubmittedProperties.Destination? = when (this) {
        FundType.INVEST -> DepositSetupSubmittedProperties.Destination.PERSONAL_BROKERAGE
        // Robo and self-directed brokerage share PERSONAL_BROKERAGE; the management-type field is
        // what tells them apart in the event.
        FundType.ROBO_INVEST -> DepositSetupSubmittedProperties.Destination.PERSONAL_BROKERAGE
        FundType.RETIRE -> DepositSetupSubmittedProperties.Destination.RETIREMENT
        FundType.CUSTODIAN -> DepositSetupSubmittedProperties.Destination.CUSTODIAL
        // DEBIT maps to BANK here, while EXTERNAL_DEBIT is absent and gives null; only the limits
        // and results functions map it to DEBIT_CARD.
        FundType.DEBIT -> DepositSetupSubmittedProperties.Destination.BANK
        else -> null
    }

    /**
     * Must stay equal to depositSetupSubmittedDestination so the submitted and succeeded events of
     * one deposit report the same destination.
     */
    fun FundType.depositSetupSucceededDestination(): DepositSetupSucceededProperties.Destination? = when (this) {
        FundType.INVEST -> DepositSetupSucceededProperties.Destination.PERSONAL_BROKERAGE
        FundType.ROBO_INVEST -> DepositSetupSucceededProperties.Destination.PERSONAL_BROKERAGE
        FundType.RETIRE -> DepositSetupSucceededProperties.Destination.RETIREMENT
        FundType.CUSTODIAN -> DepositSetupSucceededProperties.Destination.CUSTODIAL
        FundType.DEBIT -> DepositSetupSucceededProperties.Destination.BANK
        else -> null
    }

    /**
     * Internal transfers use the same five-entry table as deposits; both external fund types give
     * null.
     */
    fun FundType.internalTransferSetupSubmittedDestination(): InternalTransferSetupSubmittedProperties.Destination? = when (this) {
        FundType.INVEST -> InternalTransferSetupSubmittedProperties.Destination.PERSONAL_BROKERAGE
        FundType.ROBO_INVEST -> InternalTransferSetupSubmittedProperties.Destination.PERSONAL_BROKERAGE
        FundType.RETIRE -> InternalTransferSetupSubmittedProperties.Destination.RETIREMENT
        FundType.CUSTODIAN -> InternalTransferSetupSubmittedProperties.Destination.CUSTODIAL
        FundType.DEBIT -> InternalTransferSetupSubmittedProperties.Destination.BANK
        else -> null
    }

    /**
     * Keep in step with internalTransferSetupSubmittedDestination; a mismatch would split one
     * transfer's events across two destinations.
     */
    fun FundType.internalTransferSetupSucceededDestination(): InternalTransferSetupSucceededProperties.Destination? = when (this) {
        FundType.INVEST -> InternalTransferSetupSucceededProperties.Destination.PERSONAL_BROKERAGE
        FundType.ROBO_INVEST -> InternalTransferSetupSucceededProperties.Destination.PERSONAL_BROKERAGE
        FundType.RETIRE -> InternalTransferSetupSucceededProperties.Destination.RETIREMENT
        FundType.CUSTODIAN -> InternalTransferSetupSucceededProperties.Destination.CUSTODIAL
        FundType.DEBIT -> InternalTransferSetupSucceededProperties.Destination.BANK
        else -> null
    }

    /**
     * Limits events also cover the external fund types. EXTERNAL_BANK maps to EXTERNAL_BANK, and
     * EXTERNAL_DEBIT maps to DEBIT_CARD rather than BANK, which stays reserved for the in-app
     * DEBIT type.
     */
    fun FundType.limitsClickedDestination(): MoneyMovementLimitsClickedProperties.Destination? = when (this) {
        FundType.INVEST -> MoneyMovementLimitsClickedProperties.Destination.PERSONAL_BROKERAGE
        FundType.ROBO_INVEST -> MoneyMovementLimitsClickedProperties.Destination.PERSONAL_BROKERAGE
        FundType.RETIRE -> MoneyMovementLimitsClickedProperties.Destination.RETIREMENT
        FundType.CUSTODIAN -> MoneyMovementLimitsClickedProperties.Destination.CUSTODIAL
        FundType.DEBIT -> MoneyMovementLimitsClickedProperties.Destination.BANK
        FundType.EXTERNAL_BANK -> MoneyMovementLimitsClickedProperties.Destination.EXTERNAL_BANK
        // Only fund types outside these seven reach the else branch and give null.
        FundType.EXTERNAL_DEBIT -> MoneyMovementLimitsClickedProperties.Destination.DEBIT_CARD
        else -> null
    }

    /**
     * Same seven-entry table as limitsClickedDestination, so the viewed and clicked events agree.
     */
    fun FundType.limitsViewedDestination(): MoneyMovementLimitsViewedProperties.Destination? = when (this) {
        FundType.INVEST -> MoneyMovementLimitsViewedProperties.Destination.PERSONAL_BROKERAGE
        FundType.ROBO_INVEST -> MoneyMovementLimitsViewedProperties.Destination.PERSONAL_BROKERAGE
        FundType.RETIRE -> MoneyMovementLimitsViewedProperties.Destination.RETIREMENT
        FundType.CUSTODIAN -> MoneyMovementLimitsViewedProperties.Destination.CUSTODIAL
        FundType.DEBIT -> MoneyMovementLimitsViewedProperties.Destination.BANK
        FundType.EXTERNAL_BANK -> MoneyMovementLimitsViewedProperties.Destination.EXTERNAL_BANK
        FundType.EXTERNAL_DEBIT -> MoneyMovementLimitsViewedProperties.Destination.DEBIT_CARD
        else -> null
    }

    /**
     * FundType counterpart of pathResultsViewedDestination below; here the result is nullable
     * because an else branch covers any FundType not listed.
     */
    fun FundType.resultsViewedDestination(): MoneyMovementResultsViewedProperties.Destination? = when (this) {
        FundType.INVEST -> MoneyMovementResultsViewedProperties.Destination.PERSONAL_BROKERAGE
        FundType.ROBO_INVEST -> MoneyMovementResultsViewedProperties.Destination.PERSONAL_BROKERAGE
        FundType.RETIRE -> MoneyMovementResultsViewedProperties.Destination.RETIREMENT
        FundType.CUSTODIAN -> MoneyMovementResultsViewedProperties.Destination.CUSTODIAL
        FundType.DEBIT -> MoneyMovementResultsViewedProperties.Destination.BANK
        FundType.EXTERNAL_BANK -> MoneyMovementResultsViewedProperties.Destination.EXTERNAL_BANK
        FundType.EXTERNAL_DEBIT -> MoneyMovementResultsViewedProperties.Destination.DEBIT_CARD
        else -> null
    }

    /**
     * Maps [PathType] to the proto `Destination` for `MoneyMovementResultsViewed`; every path type
     * has a destination.
     */
    fun PathType.pathResultsViewedDestination(): MoneyMovementResultsViewedProperties.Destination = when (this) {
        // No else branch and a non-null return type, so these seven cases must cover every
        // PathType. Adding a PathType entry stops this from compiling until it is mapped, whereas
        // the FundType functions would silently return null.
        PathType.INVEST -> MoneyMovementResultsViewedProperties.Destination.PERSONAL_BROKERAGE
        PathType.ROBO_INVEST -> MoneyMovementResultsViewedProperties.Destination.PERSONAL_BROKERAGE
        PathType.RETIRE -> MoneyMovementResultsViewedProperties.Destination.RETIREMENT
        PathType.CUSTODIAN -> MoneyMovementResultsViewedProperties.Destination.CUSTODIAL
        PathType.DEBIT -> MoneyMovementResultsViewedProperties.Destination.BANK
        PathType.EXTERNAL_BANK -> MoneyMovementResultsViewedProperties.Destination.EXTERNAL_BANK
        PathType.EXTERNAL_DEBIT -> MoneyMovementResultsViewedProperties.Destination.DEBIT_CARD
    }

    /**
     * The inverse of the deposit tables: only the two external fund types map, and INVEST or
     * DEBIT, for example, give null.
     */
    fun FundType.withdrawSetupSubmittedDestination(): WithdrawSetupSubmittedProperties.Destination? = when (this) {
        FundType.EXTERNAL_BANK -> WithdrawSetupSubmittedProperties.Destination.EXTERNAL_BANK
        FundType.EXTERNAL_DEBIT -> WithdrawSetupSubmittedProperties.Destination.DEBIT_CARD
        else -> null
    }

    /**
     * Same two-entry table as withdrawSetupSubmittedDestination; EXTERNAL_DEBIT gives DEBIT_CARD,
     * matching the limits and results functions.
     */
    fun FundType.withdrawSetupSucceededDestination(): WithdrawSetupSucceededProperties.Destination? = when (this) {
        FundType.EXTERNAL_BANK -> WithdrawSetupSucceededProperties.Destination.EXTERNAL_BANK
        FundType.EXTERNAL_DEBIT -> WithdrawSetupSucceededProperties.Destination.DEBIT_CARD
        else -> null
    }
}
