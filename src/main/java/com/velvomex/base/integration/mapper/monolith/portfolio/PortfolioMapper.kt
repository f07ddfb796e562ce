package com.velvomex.base.integration.mapper.monolith.portfolio

import com.velvomex.api.alnozo.model.Portfolio

/**
 * Every PortfolioItem here goes through the one shared PortfolioItemMapper, so a change there
 * affects all balances below.
 */
class PortfolioMapper(
    private val portfolioItemMapper: PortfolioItemMapper,
    private val contributionMapper: ContributionMapper,
) {
    /**
     * Most items are required and always mapped; the optional ones stay null when absent, so
     * callers must handle a missing total or robo value.
     */
    fun mapPortfolio(clientModel: com.velvomex.client.monolith.portfolio.model.Portfolio): Portfolio {
        return Portfolio(
            availableToUse = portfolioItemMapper.mapPortfolioItem(clientModel.availableToUse),
            portfolioValue = portfolioItemMapper.mapPortfolioItem(clientModel.portfolioValue),
            nextMilestone = portfolioItemMapper.mapPortfolioItem(clientModel.nextMilestone),
            moneyEarned = portfolioItemMapper.mapPortfolioItem(clientModel.moneyEarned),
            gainOrLoss = portfolioItemMapper.mapPortfolioItem(clientModel.gainOrLoss),
            buyingPower = portfolioItemMapper.mapPortfolioItem(clientModel.buyingPower),
            cashBalance = portfolioItemMapper.mapPortfolioItem(clientModel.cashBalance),
            unsettledFunds = portfolioItemMapper.mapPortfolioItem(clientModel.unsettledFunds),
            availableToWithdraw = portfolioItemMapper.mapPortfolioItem(clientModel.availableToWithdraw),
            totalInvested = clientModel.totalInvested?.let { portfolioItemMapper.mapPortfolioItem(it) },
            roboPendingInvestment = clientModel.roboPendingInvestment?.let {
                // Robo values are nullable and map to null when the client omits them.
                portfolioItemMapper.mapPortfolioItem(it)
            },
            roboPendingWithdrawal = clientModel.roboPendingWithdrawal?.let {
                portfolioItemMapper.mapPortfolioItem(it)
            },
            roboAvailableToTransfer = clientModel.roboAvailableToTransfer?.let {
                portfolioItemMapper.mapPortfolioItem(it)
            },
            currentContributions = clientModel.currentContributions.map {
                // Contributions keep the client order; an empty list gives an empty list, never
                // null.
                contributionMapper.mapContribution(it)
            },
            unclearedDeposits = portfolioItemMapper.mapPortfolioItem(clientModel.unclearedDeposits),
            message = clientModel.message,
            updatedAt = clientModel.updatedAt,
            pendingDeposits = portfolioItemMapper.mapPortfolioItem(clientModel.pendingDeposits),
            pendingPurchases = portfolioItemMapper.mapPortfolioItem(clientModel.pendingPurchases),
            pendingSales = portfolioItemMapper.mapPortfolioItem(clientModel.pendingSales),
            pendingWithdrawals = portfolioItemMapper.mapPortfolioItem(clientModel.pendingWithdrawals),
        )
    }
}
