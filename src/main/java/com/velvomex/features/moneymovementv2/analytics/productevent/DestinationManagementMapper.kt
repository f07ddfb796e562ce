/*
 * Turns a FundType, or a PathType for the results-viewed event, into the DestinationManagementType
 * enum nested in each product-event properties message, so events can tell robo-managed
 * destinations from self-directed ones. Every function uses the same table: ROBO_INVEST gives
 * ROBO; INVEST, RETIRE, CUSTODIAN and DEBIT give SELF_DIRECTED; any other value reaches an else
 * branch and gives null. The functions are stateless extension members of an object, so callers
 * bring the object into scope (for example with(DestinationManagementMapper)) and may call them in
 * any order.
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

/**
 * Maps a [FundType] to the shared proto `DestinationManagementType` value used across the
 * money-movement / deposit / internal-transfer events.
 */
object DestinationManagementMapper {

    /**
     * One function exists per event message because each generated properties class nests its own
     * DestinationManagementType, and a value of one message's enum cannot be assigned to
     * another's. Example: FundType.CUSTODIAN.depositSetupSubmittedManagement() returns
     * SELF_DIRECTED, and ROBO_INVEST returns ROBO.
     */
    fun FundType.depositSetupSubmittedManagement(): DepositSetupSubmittedProperties.DestinationManagementType? = when (this) {
        FundType.INVEST, FundType.RETIRE -> DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
        FundType.ROBO_INVEST -> DepositSetupSubmittedProperties.DestinationManagementType.ROBO
        FundType.CUSTODIAN -> DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
        // DEBIT is reported as self-directed rather than null, so a deposit to it still carries a
        // management type.
        FundType.DEBIT -> DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
        else -> null
    }

    /**
     * Same table as the submitted variant, so the submitted and succeeded events for one deposit
     * report the same management type.
     */
    fun FundType.depositSetupSucceededManagement(): DepositSetupSucceededProperties.DestinationManagementType? = when (this) {
        FundType.INVEST, FundType.RETIRE -> DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
        FundType.ROBO_INVEST -> DepositSetupSucceededProperties.DestinationManagementType.ROBO
        FundType.CUSTODIAN -> DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
        FundType.DEBIT -> DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
        else -> null
    }

    /**
     * EXTERNAL_BANK and EXTERNAL_DEBIT are not listed, so they fall to the else branch and this
     * returns null for them.
     */
    fun FundType.internalTransferSetupSubmittedManagement(): InternalTransferSetupSubmittedProperties.DestinationManagementType? = when (this) {
        FundType.INVEST, FundType.RETIRE -> InternalTransferSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
        FundType.ROBO_INVEST -> InternalTransferSetupSubmittedProperties.DestinationManagementType.ROBO
        FundType.CUSTODIAN -> InternalTransferSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
        FundType.DEBIT -> InternalTransferSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
        else -> null
    }

    /**
     * Keep this table equal to the submitted variant above, or the two events for one transfer
     * would disagree.
     */
    fun FundType.internalTransferSetupSucceededManagement(): InternalTransferSetupSucceededProperties.DestinationManagementType? = when (this) {
        FundType.INVEST, FundType.RETIRE -> InternalTransferSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
        FundType.ROBO_INVEST -> InternalTransferSetupSucceededProperties.DestinationManagementType.ROBO
        FundType.CUSTODIAN -> InternalTransferSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
        FundType.DEBIT -> InternalTransferSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
        else -> null
    }

    /**
     * DestinationMapper.limitsClickedDestination maps the external fund types to EXTERNAL_BANK and
     * DEBIT_CARD, but here those types give null. An event for an external fund type can therefore
     * carry a destination with no management type.
     */
    fun FundType.limitsClickedManagement(): MoneyMovementLimitsClickedProperties.DestinationManagementType? = when (this) {
        FundType.INVEST, FundType.RETIRE -> MoneyMovementLimitsClickedProperties.DestinationManagementType.SELF_DIRECTED
        FundType.ROBO_INVEST -> MoneyMovementLimitsClickedProperties.DestinationManagementType.ROBO
        FundType.CUSTODIAN -> MoneyMovementLimitsClickedProperties.DestinationManagementType.SELF_DIRECTED
        FundType.DEBIT -> MoneyMovementLimitsClickedProperties.DestinationManagementType.SELF_DIRECTED
        else -> null
    }

    /**
     * Same table as limitsClickedManagement, so viewing and clicking limits for one fund type
     * report the same value.
     */
    fun FundType.limitsViewedManagement(): MoneyMovementLimitsViewedProperties.DestinationManagementType? = when (this) {
        FundType.INVEST, FundType.RETIRE -> MoneyMovementLimitsViewedProperties.DestinationManagementType.SELF_DIRECTED
        FundType.ROBO_INVEST -> MoneyMovementLimitsViewedProperties.DestinationManagementType.ROBO
        FundType.CUSTODIAN -> MoneyMovementLimitsViewedProperties.DestinationManagementType.SELF_DIRECTED
        FundType.DEBIT -> MoneyMovementLimitsViewedProperties.DestinationManagementType.SELF_DIRECTED
        else -> null
    }

    /**
     * Because of the else branch, a FundType entry added later compiles without change here and
     * silently yields null until it is listed.
     */
    fun FundType.resultsViewedManagement(): MoneyMovementResultsViewedProperties.DestinationManagementType? = when (this) {
        FundType.INVEST, FundType.RETIRE -> MoneyMovementResultsViewedProperties.DestinationManagementType.SELF_DIRECTED
        FundType.ROBO_INVEST -> MoneyMovementResultsViewedProperties.DestinationManagementType.ROBO
        FundType.CUSTODIAN -> MoneyMovementResultsViewedProperties.DestinationManagementType.SELF_DIRECTED
        FundType.DEBIT -> MoneyMovementResultsViewedProperties.DestinationManagementType.SELF_DIRECTED
        else -> null
    }

    /** Maps [PathType] to the management type for the results-viewed event; external paths give null. */
    fun PathType.pathResultsViewedManagement(): MoneyMovementResultsViewedProperties.DestinationManagementType? = when (this) {
        // Mirrors the FundType table for PathType. Unlike pathResultsViewedDestination, this when
        // has an else, so it returns null for any PathType not listed instead of requiring every
        // case.
        PathType.INVEST, PathType.RETIRE -> MoneyMovementResultsViewedProperties.DestinationManagementType.SELF_DIRECTED
        PathType.ROBO_INVEST -> MoneyMovementResultsViewedProperties.DestinationManagementType.ROBO
        PathType.CUSTODIAN -> MoneyMovementResultsViewedProperties.DestinationManagementType.SELF_DIRECTED
        PathType.DEBIT -> MoneyMovementResultsViewedProperties.DestinationManagementType.SELF_DIRECTED
        else -> null
    }
}
