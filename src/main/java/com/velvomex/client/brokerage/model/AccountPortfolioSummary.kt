/*
 * Models an account's portfolio summary as a closed set of variants. The brokerage, custodial and
 * retirement variants each carry an id, state, type, title, money totals, an optional gain or loss
 * and an autostash state, and the last variant carries no data at all. Because the hierarchy is
 * sealed, a `when` over it can be exhaustive.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money
import java.util.UUID

sealed class AccountPortfolioSummary {
    /**
     * Moshi generates a JSON adapter for this class. Only this variant has the nullable TFLO
     * purchase flag and collection id.
     */
    @JsonClass(generateAdapter = true)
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

    /**
     * This variant adds only the nullable custodialName to the retirement variant's fields.
     */
    @JsonClass(generateAdapter = true)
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

    @JsonClass(generateAdapter = true)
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

    /**
     * A singleton with no fields, so an exhaustive `when` must still give it a branch.
     */
    object UnsupportedType : AccountPortfolioSummary()
}
