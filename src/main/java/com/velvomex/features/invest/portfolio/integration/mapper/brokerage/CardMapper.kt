/*
 * Converts a client Card into Card2. The cardUuid goes through CardUuidMapper, and the optional
 * userInvestment goes through UserInvestmentMapper into a PortfolioHolding. A null userInvestment
 * stays null.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.Card
import com.velvomex.features.invest.portfolio.domain.models.Card2

class CardMapper(
    private val cardUuidMapper: CardUuidMapper,
    private val userInvestmentMapper: UserInvestmentMapper,
) {
    fun toCard(clientModel: Card): Card2 =
        Card2(
            cardUuid = cardUuidMapper.toCardUuid(clientModel.cardUuid),
            name = clientModel.name,
            imageUrl = clientModel.imageUrl,
            userInvestment = clientModel.userInvestment?.let { userInvestmentMapper.toUserInvestment(it) },
        )
}
