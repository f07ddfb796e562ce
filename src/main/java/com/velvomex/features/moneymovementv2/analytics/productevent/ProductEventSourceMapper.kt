/*
 * Translates the feature's fund and path types into the Source value that each money movement
 * analytics event expects. Each extension covers one event's properties type. All of them send
 * INVEST and ROBO_INVEST to PERSONAL_BROKERAGE, RETIRE to RETIREMENT, CUSTODIAN to CUSTODIAL and
 * DEBIT to BANK. They differ only on external funds: the setup events for transfers and
 * withdrawals return null for EXTERNAL_BANK, EXTERNAL_DEBIT and ENVELOPE, while the limits and
 * results events map the two external types and return null only for ENVELOPE.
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
 * Maps domain [FundType] and [PathType] values to the Source enums of the
 * money movement product events.
 */
internal object ProductEventSourceMapper {
    /**
     * Returns null for external bank, external debit and envelope funds, so the caller has to
     * handle an event with no source.
     */
    fun FundType.internalTransferSetupSubmittedSource(): InternalTransferSetupSubmittedProperties.Source? =
        when (this) {
            FundType.INVEST -> InternalTransferSetupSubmittedProperties.Source.PERSONAL_BROKERAGE
            // ROBO_INVEST shares PERSONAL_BROKERAGE with INVEST, so the event cannot tell the two
            // apart.
            FundType.ROBO_INVEST -> InternalTransferSetupSubmittedProperties.Source.PERSONAL_BROKERAGE
            FundType.RETIRE -> InternalTransferSetupSubmittedProperties.Source.RETIREMENT
            FundType.CUSTODIAN -> InternalTransferSetupSubmittedProperties.Source.CUSTODIAL
            FundType.DEBIT -> InternalTransferSetupSubmittedProperties.Source.BANK
            // These cases have no setup Source value and fall through together to null.
            FundType.EXTERNAL_BANK,
            FundType.EXTERNAL_DEBIT,
            FundType.ENVELOPE,
            -> null
        }

    /**
     * Uses the same table as the submitted variant but returns the succeeded event's Source type,
     * so a submitted and succeeded pair for one fund carries matching sources.
     */
    fun FundType.internalTransferSetupSucceededSource(): InternalTransferSetupSucceededProperties.Source? =
        when (this) {
            FundType.INVEST -> InternalTransferSetupSucceededProperties.Source.PERSONAL_BROKERAGE
            FundType.ROBO_INVEST -> InternalTransferSetupSucceededProperties.Source.PERSONAL_BROKERAGE
            FundType.RETIRE -> InternalTransferSetupSucceededProperties.Source.RETIREMENT
            FundType.CUSTODIAN -> InternalTransferSetupSucceededProperties.Source.CUSTODIAL
            FundType.DEBIT -> InternalTransferSetupSucceededProperties.Source.BANK
            FundType.EXTERNAL_BANK,
            FundType.EXTERNAL_DEBIT,
            FundType.ENVELOPE,
            -> null
        }

    /**
     * Unlike the setup mappings, external funds get their own sources here, and only ENVELOPE
     * yields null.
     */
    fun FundType.moneyMovementLimitsClickedSource(): MoneyMovementLimitsClickedProperties.Source? =
        when (this) {
            FundType.INVEST -> MoneyMovementLimitsClickedProperties.Source.PERSONAL_BROKERAGE
            FundType.ROBO_INVEST -> MoneyMovementLimitsClickedProperties.Source.PERSONAL_BROKERAGE
            FundType.RETIRE -> MoneyMovementLimitsClickedProperties.Source.RETIREMENT
            FundType.CUSTODIAN -> MoneyMovementLimitsClickedProperties.Source.CUSTODIAL
            FundType.DEBIT -> MoneyMovementLimitsClickedProperties.Source.BANK
            FundType.EXTERNAL_BANK -> MoneyMovementLimitsClickedProperties.Source.EXTERNAL_BANK
            // An external debit card becomes DEBIT_CARD, while the internal DEBIT fund above is
            // reported as BANK.
            FundType.EXTERNAL_DEBIT -> MoneyMovementLimitsClickedProperties.Source.DEBIT_CARD
            FundType.ENVELOPE -> null
        }

    /**
     * Uses the same table as the clicked variant, but for the viewed event's Source type.
     */
    fun FundType.moneyMovementLimitsViewedSource(): MoneyMovementLimitsViewedProperties.Source? =
        when (this) {
            FundType.INVEST -> MoneyMovementLimitsViewedProperties.Source.PERSONAL_BROKERAGE
            FundType.ROBO_INVEST -> MoneyMovementLimitsViewedProperties.Source.PERSONAL_BROKERAGE
            FundType.RETIRE -> MoneyMovementLimitsViewedProperties.Source.RETIREMENT
            FundType.CUSTODIAN -> MoneyMovementLimitsViewedProperties.Source.CUSTODIAL
            FundType.DEBIT -> MoneyMovementLimitsViewedProperties.Source.BANK
            FundType.EXTERNAL_BANK -> MoneyMovementLimitsViewedProperties.Source.EXTERNAL_BANK
            FundType.EXTERNAL_DEBIT -> MoneyMovementLimitsViewedProperties.Source.DEBIT_CARD
            FundType.ENVELOPE -> null
        }

    /**
     * Covers results for a fund type; ENVELOPE is the only value with no source.
     */
    fun FundType.moneyMovementResultsViewedSource(): MoneyMovementResultsViewedProperties.Source? =
        when (this) {
            FundType.INVEST -> MoneyMovementResultsViewedProperties.Source.PERSONAL_BROKERAGE
            FundType.ROBO_INVEST -> MoneyMovementResultsViewedProperties.Source.PERSONAL_BROKERAGE
            FundType.RETIRE -> MoneyMovementResultsViewedProperties.Source.RETIREMENT
            FundType.CUSTODIAN -> MoneyMovementResultsViewedProperties.Source.CUSTODIAL
            FundType.DEBIT -> MoneyMovementResultsViewedProperties.Source.BANK
            FundType.EXTERNAL_BANK -> MoneyMovementResultsViewedProperties.Source.EXTERNAL_BANK
            FundType.EXTERNAL_DEBIT -> MoneyMovementResultsViewedProperties.Source.DEBIT_CARD
            FundType.ENVELOPE -> null
        }

    /**
     * Returns a non-null source for a path. The when has no else branch, so it must name every
     * PathType value, and each one it names maps to a source. For example, PathType.EXTERNAL_DEBIT
     * gives DEBIT_CARD.
     */
    fun PathType.moneyMovementResultsViewedPathSource(): MoneyMovementResultsViewedProperties.Source =
        when (this) {
            PathType.INVEST -> MoneyMovementResultsViewedProperties.Source.PERSONAL_BROKERAGE
            PathType.ROBO_INVEST -> MoneyMovementResultsViewedProperties.Source.PERSONAL_BROKERAGE
            PathType.RETIRE -> MoneyMovementResultsViewedProperties.Source.RETIREMENT
            PathType.CUSTODIAN -> MoneyMovementResultsViewedProperties.Source.CUSTODIAL
            PathType.DEBIT -> MoneyMovementResultsViewedProperties.Source.BANK
            PathType.EXTERNAL_BANK -> MoneyMovementResultsViewedProperties.Source.EXTERNAL_BANK
            PathType.EXTERNAL_DEBIT -> MoneyMovementResultsViewedProperties.Source.DEBIT_CARD
        }

    /**
     * Withdraw setup follows the transfer setup table, so withdrawals from external funds or
     * envelopes report no source.
     */
    fun FundType.withdrawSetupSubmittedSource(): WithdrawSetupSubmittedProperties.Source? =
        when (this) {
            FundType.INVEST -> WithdrawSetupSubmittedProperties.Source.PERSONAL_BROKERAGE
            FundType.ROBO_INVEST -> WithdrawSetupSubmittedProperties.Source.PERSONAL_BROKERAGE
            FundType.RETIRE -> WithdrawSetupSubmittedProperties.Source.RETIREMENT
            FundType.CUSTODIAN -> WithdrawSetupSubmittedProperties.Source.CUSTODIAL
            FundType.DEBIT -> WithdrawSetupSubmittedProperties.Source.BANK
            FundType.EXTERNAL_BANK,
            FundType.EXTERNAL_DEBIT,
            FundType.ENVELOPE,
            -> null
        }

    /**
     * Matches the submitted withdraw mapping case for case, but returns the succeeded event's
     * type.
     */
    fun FundType.withdrawSetupSucceededSource(): WithdrawSetupSucceededProperties.Source? =
        when (this) {
            FundType.INVEST -> WithdrawSetupSucceededProperties.Source.PERSONAL_BROKERAGE
            FundType.ROBO_INVEST -> WithdrawSetupSucceededProperties.Source.PERSONAL_BROKERAGE
            FundType.RETIRE -> WithdrawSetupSucceededProperties.Source.RETIREMENT
            FundType.CUSTODIAN -> WithdrawSetupSucceededProperties.Source.CUSTODIAL
            FundType.DEBIT -> WithdrawSetupSucceededProperties.Source.BANK
            FundType.EXTERNAL_BANK,
            FundType.EXTERNAL_DEBIT,
            FundType.ENVELOPE,
            -> null
        }
}
