/*
 * Describes one portfolio snapshot that Moshi reads from JSON. Most figures are PortfolioItem
 * objects carrying raw text, display text and a glossary key. The buying power status and update
 * time are plain strings, and current contributions come as a list. Only the three robo fields and
 * total_invested are nullable, so only those four may be null in the JSON.
 */
package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Portfolio(
    @Json(name = "available_to_use") val availableToUse: PortfolioItem,
    @Json(name = "portfolio_value") val portfolioValue: PortfolioItem,
    @Json(name = "next_milestone") val nextMilestone: PortfolioItem,
    @Json(name = "money_earned") val moneyEarned: PortfolioItem,
    @Json(name = "gain_or_loss") val gainOrLoss: PortfolioItem,
    @Json(name = "buying_power") val buyingPower: PortfolioItem,
    @Json(name = "cash_balance") val cashBalance: PortfolioItem,
    @Json(name = "unsettled_funds") val unsettledFunds: PortfolioItem,
    @Json(name = "uncleared_deposits") val unclearedDeposits: PortfolioItem,
    @Json(name = "buying_power_status") val buyingPowerStatus: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "available_to_withdraw") val availableToWithdraw: PortfolioItem,
    @Json(name = "pending_deposits") val pendingDeposits: PortfolioItem,
    @Json(name = "pending_purchases") val pendingPurchases: PortfolioItem,
    @Json(name = "pending_sales") val pendingSales: PortfolioItem,
    @Json(name = "pending_withdrawals") val pendingWithdrawals: PortfolioItem,
    @Json(name = "robo_pending_investment") val roboPendingInvestment: PortfolioItem?,
    @Json(name = "robo_pending_withdrawal") val roboPendingWithdrawal: PortfolioItem?,
    @Json(name = "robo_available_to_transfer") val roboAvailableToTransfer: PortfolioItem?,
    @Json(name = "total_invested") val totalInvested: PortfolioItem?,
    @Json(name = "current_contributions") val currentContributions: List<Contribution>
)
