/*
 * Builds the router's TransactionCard from the domain card: the id, card uuid and investment type
 * each go through their own injected mapper, while the name, ticker symbol, icon and state-zero
 * flag are copied unchanged. Each call builds a new router object.
 */
package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.features.invest.card.domain.model.TransactionCard as TransactionCard2
import com.velvomex.router.domain.model.TransactionCard

class CardDetailsMapper(
    private val cardIdMapper: CardIdMapper,
    private val cardUuidMapper: CardUuidMapper,
    private val investmentTypeMapper: InvestmentTypeMapper
) {
    fun toCardDetails(domainModel: TransactionCard2) = TransactionCard(
        id = cardIdMapper.toRouterCardId(domainModel.id),
        cardUuid = cardUuidMapper.toRouterCardUuid(domainModel.cardUuid),
        name = domainModel.name,
        tickerSymbol = domainModel.tickerSymbol,
        icon90x90a = domainModel.icon90x90a,
        investmentType = investmentTypeMapper.toRouterInvestmentType(domainModel.investmentType),
        isStateZeroTransaction = domainModel.isStateZeroTransaction
    )
}
