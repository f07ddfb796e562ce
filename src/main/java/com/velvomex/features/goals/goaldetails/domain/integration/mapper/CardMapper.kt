/*
 * Builds the domain Card from the brokerage client's card, and the router's TransactionCard2 from
 * a domain Card, handing id, uuid and investment-type conversion to the three injected mappers.
 */
package com.velvomex.features.goals.goaldetails.domain.integration.mapper

import com.velvomex.features.goals.goaldetails.domain.model.Card
import com.velvomex.router.domain.model.TransactionCard2
import java.net.MalformedURLException
import java.net.URL

class CardMapper(
    private val cardIdMapper: CardIdMapper,
    private val cardUuidMapper: CardUuidMapper,
    private val brokerageInvestmentTypeMapper: BrokerageInvestmentTypeMapper
) {
    /**
     * Returns null instead of throwing when the investment type is UNKNOWN or the icon string is
     * not a well-formed URL. The type check runs first, so an UNKNOWN card never reaches URL
     * parsing.
     */
    fun toDomain(clientModel: com.velvomex.client.brokerage.model.card.Card): Card? {
        val investmentType = brokerageInvestmentTypeMapper.toDomain(
            clientModel = clientModel.investmentType
        ) ?: return null

        return Card(
            id = cardIdMapper.toDomain(clientModel = clientModel.id),
            cardUuid = cardUuidMapper.toDomain(clientModel = clientModel.cardUuid),
            name = clientModel.name,
            tickerSymbol = clientModel.tickerSymbol,
            icon90x90a = try {
                URL(clientModel.icon90x90a)
            } catch (e: MalformedURLException) {
                return null
            },
            investmentType = investmentType
        )
    }

    /**
     * Has no failure path, because every domain field has a router counterpart and the URL is
     * passed along as is.
     */
    fun toRouter(
        domainModel: Card
    ): TransactionCard2 = TransactionCard2(
        id = cardIdMapper.toRouter(domainModel.id),
        cardUuid = cardUuidMapper.toRouter(domainModel.cardUuid),
        name = domainModel.name,
        tickerSymbol = domainModel.tickerSymbol,
        icon90x90a = domainModel.icon90x90a,
        investmentType = brokerageInvestmentTypeMapper.toRouter(domainModel.investmentType)
    )
}
