/*
 * Converts the client Portfolio into the API Portfolio. Each balance-style field goes through
 * PortfolioItemMapper, and each yearly contribution goes through ContributionMapper. Buying power
 * status and updatedAt are copied unchanged. Every value is passed positionally, so argument order
 * alone ties each value to its API field.
 */
package com.velvomex.base.integration.mapper.monolith.portfolio

import com.velvomex.api.alnozo.model.Portfolio

class PortfolioMapper(
    private val portfolioItemMapper: PortfolioItemMapper,
    private val contributionMapper: ContributionMapper,
) {
    /**
     * The first nine items, unclearedDeposits and the four pending items are always mapped.
     * totalInvested and the three robo fields are optional: a null client value skips the item
     * mapper and passes null.
     */
    fun mapPortfolio(clientModel: com.velvomex.client.monolith.portfolio.model.Portfolio): Portfolio {
        // Many arguments here are PortfolioItem values of the same type, so swapping two lines
        // would still compile but would put values in the wrong fields. Keep this order exactly as
        // the API constructor declares it.
        return Portfolio(
            portfolioItemMapper.mapPortfolioItem(clientModel.availableToUse),
            portfolioItemMapper.mapPortfolioItem(clientModel.portfolioValue),
            portfolioItemMapper.mapPortfolioItem(clientModel.nextMilestone),
            portfolioItemMapper.mapPortfolioItem(clientModel.moneyEarned),
            portfolioItemMapper.mapPortfolioItem(clientModel.gainOrLoss),
            portfolioItemMapper.mapPortfolioItem(clientModel.buyingPower),
            portfolioItemMapper.mapPortfolioItem(clientModel.cashBalance),
            portfolioItemMapper.mapPortfolioItem(clientModel.unsettledFunds),
            portfolioItemMapper.mapPortfolioItem(clientModel.availableToWithdraw),
            clientModel.totalInvested?.let { portfolioItemMapper.mapPortfolioItem(it) },
            clientModel.roboAvailableToTransfer?.let {
                portfolioItemMapper.mapPortfolioItem(it)
            },
            clientModel.roboPendingInvestment?.let {
                portfolioItemMapper.mapPortfolioItem(it)
            },
            clientModel.roboPendingWithdrawal?.let {
                portfolioItemMapper.mapPortfolioItem(it)
            },
            clientModel.currentContributions.map {
                // Contributions are mapped in list order, and an empty list stays empty.
                contributionMapper.mapContribution(it)
            },
            portfolioItemMapper.mapPortfolioItem(clientModel.unclearedDeposits),
            clientModel.buyingPowerStatus,
            clientModel.updatedAt,
            portfolioItemMapper.mapPortfolioItem(clientModel.pendingDeposits),
            portfolioItemMapper.mapPortfolioItem(clientModel.pendingPurchases),
            portfolioItemMapper.mapPortfolioItem(clientModel.pendingSales),
            portfolioItemMapper.mapPortfolioItem(clientModel.pendingWithdrawals),
        )
    }
}
