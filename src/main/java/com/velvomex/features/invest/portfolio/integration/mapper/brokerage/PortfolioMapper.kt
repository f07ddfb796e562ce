/*
 * Builds the domain portfolio summary from the client one. Every monetary figure goes through the
 * same item mapper, so each keeps its raw value, formatted text and glossary key. The current
 * contributions go through the contribution mapper.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.Portfolio as ClientPortfolio
import com.velvomex.features.invest.portfolio.domain.models.Portfolio2

class PortfolioMapper(
    private val portfolioItemMapper: PortfolioItemMapper,
    private val contributionMapper: ContributionMapper
) {
    /**
     * The first nine figures are required and always mapped. The robo transfer, robo pending
     * investment, robo pending withdrawal and total invested figures are optional: when the client
     * omits one, ?.let leaves it null without calling the item mapper. Contributions keep their
     * client order, and an empty list stays empty.
     */
    fun toPortfolio(clientModel: ClientPortfolio): Portfolio2 = Portfolio2(
        portfolioValue = portfolioItemMapper.toPortfolioValue(clientModel.portfolioValue),
        nextMilestone = portfolioItemMapper.toPortfolioValue(clientModel.nextMilestone),
        moneyEarned = portfolioItemMapper.toPortfolioValue(clientModel.moneyEarned),
        gainOrLoss = portfolioItemMapper.toPortfolioValue(clientModel.gainOrLoss),
        buyingPower = portfolioItemMapper.toPortfolioValue(clientModel.buyingPower),
        cashBalance = portfolioItemMapper.toPortfolioValue(clientModel.cashBalance),
        unsettledFunds = portfolioItemMapper.toPortfolioValue(clientModel.unsettledFunds),
        availableToWithdraw = portfolioItemMapper.toPortfolioValue(
            clientModel.availableToWithdraw
        ),
        availableToUse = portfolioItemMapper.toPortfolioValue(clientModel.availableToUse),
        roboAvailableToTransfer = clientModel.roboAvailableToTransfer?.let(
            portfolioItemMapper::toPortfolioValue
        ),
        roboPendingInvestment = clientModel.roboPendingInvestment?.let(
            portfolioItemMapper::toPortfolioValue
        ),
        roboPendingWithdrawal = clientModel.roboPendingWithdrawal?.let(
            portfolioItemMapper::toPortfolioValue
        ),
        totalInvested = clientModel.totalInvested?.let(portfolioItemMapper::toPortfolioValue),
        currentContributions = clientModel.currentContributions.map(contributionMapper::toContribution)
    )
}
