/*
 * Builds the domain portfolio details from a client response by handing each part to its own
 * injected mapper. This class only wires those mappers together and adds no logic of its own.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.PortfolioDetails as ClientPortfolioDetails
import com.velvomex.features.invest.portfolio.domain.models.PortfolioDetails2

class PortfolioDetailsMapper(
    private val portfolioMapper: PortfolioMapper,
    private val cardMapper: CardMapper,
    private val accountHistoryItemMapper: AccountHistoryItemMapper,
    private val portfolioScoreMapper: PortfolioScoreMapper,
    private val accountMapper: AccountMapper,
    private val autoStashMapper: AutoStashMapper,
    private val portfolioAssetClassMapper: AssetClassMapper
) {
    /**
     * Lists are mapped element by element in order, so an empty client list gives an empty list.
     * The score and auto-stash are nullable: when the client sends none, ?.let skips their mappers
     * and the field stays null. Data and account are always passed to their mappers.
     */
    fun toPortfolioDetails(clientModel: ClientPortfolioDetails): PortfolioDetails2 =
        PortfolioDetails2(
            data = portfolioMapper.toPortfolio(clientModel.data),
            cards = clientModel.cards.map(cardMapper::toCard),
            history = clientModel.history.map(accountHistoryItemMapper::toAccountHistoryItem),
            portfolioScore = clientModel.portfolioScore?.let(portfolioScoreMapper::toPortfolioScore),
            account = accountMapper.toAccount(clientModel.account),
            autoStash = clientModel.autoStash?.let(autoStashMapper::toAutoStash),
            assetClasses = clientModel.assetClasses.map(portfolioAssetClassMapper::toAssetClass)
        )
}
