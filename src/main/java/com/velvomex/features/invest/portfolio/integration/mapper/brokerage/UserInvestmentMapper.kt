/*
 * Turns a client UserInvestment into a domain PortfolioHolding, copying every field unchanged.
 * CardMapper uses it for a card's optional investment.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.UserInvestment
import com.velvomex.features.invest.portfolio.domain.models.PortfolioHolding

class UserInvestmentMapper {
    fun toUserInvestment(clientModel: UserInvestment): PortfolioHolding =
        PortfolioHolding(
            percentOfStash = clientModel.percentOfStash,
            currentValue = clientModel.currentValue,
            hasPendingTransaction = clientModel.hasPendingTransaction,
            rateOfReturn = clientModel.rateOfReturn,
        )
}
