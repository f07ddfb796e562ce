/*
 * Classifies a fund or path type as self-directed, robo or unclassified for the source-management
 * field of several analytics events. There is one extension function per event enum, plus one
 * variant that starts from PathType. Each function is a stateless `when` lookup that returns a
 * nullable constant of that event's nested enum, so callers must handle a missing value. Several
 * receivers collapse onto SELF_DIRECTED, so the result does not identify the source fund. The
 * functions are members of an object, so a caller must import each one or call it inside
 * `with(SourceManagementMapper)`.
 */
package com.velvomex.features.moneymovementv2.analytics.productevent

import com.velvomex.features.moneymovementv2.domain.model.FundType
import com.velvomex.features.moneymovementv2.domain.model.PathType
import com.velvomex.product.v1.InternalTransferSetupSubmittedProperties
import com.velvomex.product.v1.InternalTransferSetupSucceededProperties
import com.velvomex.product.v1.MoneyMovementLimitsClickedProperties
import com.velvomex.product.v1.MoneyMovementLimitsViewedProperties
import com.velvomex.product.v1.MoneyMovementResultsViewedProperties
import com.velvomex.product.v1.WithdrawSetupSubmittedProperties
import com.velvomex.product.v1.WithdrawSetupSucceededProperties

/**
 * Maps internal [FundType] and [PathType] domain values to per-event proto `SourceManagementType` enums.
 *
 * Each event properties class under `com.velvomex.product.v1` owns its own nested
 * `SourceManagementType` enum, so each event needs its own mapper. All of them
 * share the same mapping:
 *
 * | FundType        | source_management_type |
 * | --------------- | ---------------------- |
 * | `INVEST`        | `SELF_DIRECTED`        |
 * | `ROBO_INVEST`   | `ROBO`                 |
 * | `RETIRE`        | `SELF_DIRECTED`        |
 * | `CUSTODIAN`     | `SELF_DIRECTED`        |
 * | `DEBIT`         | `SELF_DIRECTED`        |
 * | `EXTERNAL_DEBIT`| (omit — null)          |
 * | `EXTERNAL_BANK` | (omit — null)          |
 * | `ENVELOPE`      | (omit — null)          |
 */
object SourceManagementMapper {

    /**
     * Worked example: RETIRE returns SELF_DIRECTED, ROBO_INVEST returns ROBO, and ENVELOPE returns
     * null. The nullable return type is what allows the external and envelope branches to yield no
     * value.
     */
    fun FundType.toInternalTransferSetupSubmittedSourceManagementType(): InternalTransferSetupSubmittedProperties.SourceManagementType? =
        when (this) {
            FundType.INVEST -> InternalTransferSetupSubmittedProperties.SourceManagementType.SELF_DIRECTED
            FundType.ROBO_INVEST -> InternalTransferSetupSubmittedProperties.SourceManagementType.ROBO
            FundType.RETIRE -> InternalTransferSetupSubmittedProperties.SourceManagementType.SELF_DIRECTED
            FundType.CUSTODIAN -> InternalTransferSetupSubmittedProperties.SourceManagementType.SELF_DIRECTED
            FundType.DEBIT -> InternalTransferSetupSubmittedProperties.SourceManagementType.SELF_DIRECTED
            // EXTERNAL_BANK, EXTERNAL_DEBIT and ENVELOPE each return null explicitly rather than
            // through a default. A new constant therefore cannot inherit the null result without
            // its own branch.
            FundType.EXTERNAL_BANK -> null
            FundType.EXTERNAL_DEBIT -> null
            FundType.ENVELOPE -> null
        }

    /**
     * Same table as the submitted variant, but it targets the succeeded event's separate nested
     * enum. The matching branches make both events report the same classification for a given
     * FundType.
     */
    fun FundType.toInternalTransferSetupSucceededSourceManagementType(): InternalTransferSetupSucceededProperties.SourceManagementType? =
        when (this) {
            FundType.INVEST -> InternalTransferSetupSucceededProperties.SourceManagementType.SELF_DIRECTED
            FundType.ROBO_INVEST -> InternalTransferSetupSucceededProperties.SourceManagementType.ROBO
            FundType.RETIRE -> InternalTransferSetupSucceededProperties.SourceManagementType.SELF_DIRECTED
            FundType.CUSTODIAN -> InternalTransferSetupSucceededProperties.SourceManagementType.SELF_DIRECTED
            FundType.DEBIT -> InternalTransferSetupSucceededProperties.SourceManagementType.SELF_DIRECTED
            FundType.EXTERNAL_BANK -> null
            FundType.EXTERNAL_DEBIT -> null
            FundType.ENVELOPE -> null
        }

    /**
     * Limits-clicked mapping. DEBIT is classified SELF_DIRECTED, like the investment types, while
     * EXTERNAL_DEBIT returns null.
     */
    fun FundType.toMoneyMovementLimitsClickedSourceManagementType(): MoneyMovementLimitsClickedProperties.SourceManagementType? =
        when (this) {
            FundType.INVEST -> MoneyMovementLimitsClickedProperties.SourceManagementType.SELF_DIRECTED
            FundType.ROBO_INVEST -> MoneyMovementLimitsClickedProperties.SourceManagementType.ROBO
            FundType.RETIRE -> MoneyMovementLimitsClickedProperties.SourceManagementType.SELF_DIRECTED
            FundType.CUSTODIAN -> MoneyMovementLimitsClickedProperties.SourceManagementType.SELF_DIRECTED
            FundType.DEBIT -> MoneyMovementLimitsClickedProperties.SourceManagementType.SELF_DIRECTED
            FundType.EXTERNAL_BANK -> null
            FundType.EXTERNAL_DEBIT -> null
            FundType.ENVELOPE -> null
        }

    /**
     * Limits-viewed mapping. It is identical branch for branch to the limits-clicked one, so a
     * view and a click on the same fund report the same value.
     */
    fun FundType.toMoneyMovementLimitsViewedSourceManagementType(): MoneyMovementLimitsViewedProperties.SourceManagementType? =
        when (this) {
            FundType.INVEST -> MoneyMovementLimitsViewedProperties.SourceManagementType.SELF_DIRECTED
            FundType.ROBO_INVEST -> MoneyMovementLimitsViewedProperties.SourceManagementType.ROBO
            FundType.RETIRE -> MoneyMovementLimitsViewedProperties.SourceManagementType.SELF_DIRECTED
            FundType.CUSTODIAN -> MoneyMovementLimitsViewedProperties.SourceManagementType.SELF_DIRECTED
            FundType.DEBIT -> MoneyMovementLimitsViewedProperties.SourceManagementType.SELF_DIRECTED
            FundType.EXTERNAL_BANK -> null
            FundType.EXTERNAL_DEBIT -> null
            FundType.ENVELOPE -> null
        }

    /**
     * Results-viewed mapping from a FundType. The PathType function below returns the same enum
     * type, so either receiver can supply this event's field.
     */
    fun FundType.toMoneyMovementResultsViewedSourceManagementType(): MoneyMovementResultsViewedProperties.SourceManagementType? =
        when (this) {
            FundType.INVEST -> MoneyMovementResultsViewedProperties.SourceManagementType.SELF_DIRECTED
            FundType.ROBO_INVEST -> MoneyMovementResultsViewedProperties.SourceManagementType.ROBO
            FundType.RETIRE -> MoneyMovementResultsViewedProperties.SourceManagementType.SELF_DIRECTED
            FundType.CUSTODIAN -> MoneyMovementResultsViewedProperties.SourceManagementType.SELF_DIRECTED
            FundType.DEBIT -> MoneyMovementResultsViewedProperties.SourceManagementType.SELF_DIRECTED
            FundType.EXTERNAL_BANK -> null
            FundType.EXTERNAL_DEBIT -> null
            FundType.ENVELOPE -> null
        }

    /**
     * Starts from PathType instead of FundType and returns the results-viewed enum. Its `when` is
     * exhaustive with seven branches and no else, so PathType has exactly these constants, with no
     * ENVELOPE. For each name both types share, the result equals the FundType variant; for
     * example, CUSTODIAN gives SELF_DIRECTED.
     */
    fun PathType.pathToMoneyMovementResultsViewedSourceManagementType(): MoneyMovementResultsViewedProperties.SourceManagementType? =
        when (this) {
            PathType.INVEST -> MoneyMovementResultsViewedProperties.SourceManagementType.SELF_DIRECTED
            PathType.ROBO_INVEST -> MoneyMovementResultsViewedProperties.SourceManagementType.ROBO
            PathType.RETIRE -> MoneyMovementResultsViewedProperties.SourceManagementType.SELF_DIRECTED
            PathType.CUSTODIAN -> MoneyMovementResultsViewedProperties.SourceManagementType.SELF_DIRECTED
            PathType.DEBIT -> MoneyMovementResultsViewedProperties.SourceManagementType.SELF_DIRECTED
            // The external path types return null, as the FundType mappers do for the same names.
            PathType.EXTERNAL_BANK -> null
            PathType.EXTERNAL_DEBIT -> null
        }

    /**
     * Withdraw-submitted mapping with the same classification as the others. For example,
     * CUSTODIAN gives SELF_DIRECTED and EXTERNAL_BANK gives null.
     */
    fun FundType.toWithdrawSetupSubmittedSourceManagementType(): WithdrawSetupSubmittedProperties.SourceManagementType? =
        when (this) {
            FundType.INVEST -> WithdrawSetupSubmittedProperties.SourceManagementType.SELF_DIRECTED
            FundType.ROBO_INVEST -> WithdrawSetupSubmittedProperties.SourceManagementType.ROBO
            FundType.RETIRE -> WithdrawSetupSubmittedProperties.SourceManagementType.SELF_DIRECTED
            FundType.CUSTODIAN -> WithdrawSetupSubmittedProperties.SourceManagementType.SELF_DIRECTED
            FundType.DEBIT -> WithdrawSetupSubmittedProperties.SourceManagementType.SELF_DIRECTED
            FundType.EXTERNAL_BANK -> null
            FundType.EXTERNAL_DEBIT -> null
            FundType.ENVELOPE -> null
        }

    /**
     * Withdraw-succeeded mapping. To keep the classification table consistent, a change must be
     * made in all eight functions, because each one repeats the branches against its own enum
     * type.
     */
    fun FundType.toWithdrawSetupSucceededSourceManagementType(): WithdrawSetupSucceededProperties.SourceManagementType? =
        when (this) {
            FundType.INVEST -> WithdrawSetupSucceededProperties.SourceManagementType.SELF_DIRECTED
            FundType.ROBO_INVEST -> WithdrawSetupSucceededProperties.SourceManagementType.ROBO
            FundType.RETIRE -> WithdrawSetupSucceededProperties.SourceManagementType.SELF_DIRECTED
            FundType.CUSTODIAN -> WithdrawSetupSucceededProperties.SourceManagementType.SELF_DIRECTED
            FundType.DEBIT -> WithdrawSetupSucceededProperties.SourceManagementType.SELF_DIRECTED
            FundType.EXTERNAL_BANK -> null
            FundType.EXTERNAL_DEBIT -> null
            FundType.ENVELOPE -> null
        }
}
