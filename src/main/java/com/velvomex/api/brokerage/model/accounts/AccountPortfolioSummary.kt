/*
 * Models the per-account summary shown for a user's portfolios as a closed set of variants:
 * brokerage, custodial and retirement, plus a field-less singleton for unsupported types. Callers
 * branch on the subtype to reach the data. Only the brokerage variant carries the two TFLO fields,
 * and only the custodial variant carries an optional custodial name.
 */
package com.velvomex.api.brokerage.model.accounts

import com.velvomex.api.brokerage.model.PortfolioType
import com.velvomex.api.brokerage.model.collection.InvestmentCollectionId
import com.velvomex.coremodels.model.Money
import java.io.Serializable
import java.util.UUID

/**
 * Because the class is sealed, an exhaustive `when` must cover all four subtypes. Adding a variant
 * breaks such branches until they handle it. Every field type must also be serializable for Java
 * serialization to succeed.
 */
sealed class AccountPortfolioSummary : Serializable {

    companion object {
        /**
         * This pins the UID of this base class only; each subclass gets a computed one. Changing
         * the value makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID = -214511886757L
    }

    /**
     * Fallback for portfolios whose type is not supported.
     */
    object UnsupportedType : AccountPortfolioSummary()

    /** Summary data for a brokerage account. */
    data class BrokeragePortfolioSummary(
        val id: UUID,
        val state: AccountState,
        val type: PortfolioType,
        val title: String,

        val portfolioValue: Money,
        val moneyEarned: Money,
        val unclearedDeposits: Money,
        val gainOrLoss: Float?,

        val autostashState: AutostashSummaryState,

        val hasPurchasedTFLO: Boolean?,
        val collectionIdTFLO: InvestmentCollectionId?
    ) : AccountPortfolioSummary()

    /** Summary data for a custodial account. */
    data class CustodialPortfolioSummary(
        val id: UUID,
        val state: AccountState,
        val type: PortfolioType,
        val title: String,
        val custodialName: String?,
        val portfolioValue: Money,
        val moneyEarned: Money,
        val unclearedDeposits: Money,
        val gainOrLoss: Float?,
        val autostashState: AutostashSummaryState
    ) : AccountPortfolioSummary()

    /** Summary data for a retirement account. */
    data class RetirementPortfolioSummary(
        val id: UUID,
        val state: AccountState,
        val type: PortfolioType,
        val title: String,
        val portfolioValue: Money,
        val moneyEarned: Money,
        val unclearedDeposits: Money,
        val gainOrLoss: Float?,
        val autostashState: AutostashSummaryState
    ) : AccountPortfolioSummary()

}
