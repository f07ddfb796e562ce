/*
 * Converts investment types between the brokerage client, the goal-details domain and the router,
 * with the domain enum as the step in between.
 */
package com.velvomex.features.goals.goaldetails.domain.integration.mapper

import com.velvomex.client.brokerage.model.card.InvestmentType
import com.velvomex.features.goals.goaldetails.domain.model.BrokerageInvestmentType

class BrokerageInvestmentTypeMapper {
    /**
     * UNKNOWN has no domain counterpart and maps to null, which CardMapper treats as a card it
     * cannot build.
     */
    fun toDomain(clientModel: InvestmentType): BrokerageInvestmentType? =
        when (clientModel) {
            InvestmentType.ETF -> BrokerageInvestmentType.ETF
            InvestmentType.STOCK -> BrokerageInvestmentType.STOCK
            InvestmentType.UNKNOWN -> null
        }

    /**
     * Covers both domain values, so this conversion has no failure case.
     */
    fun toRouter(domainModel: BrokerageInvestmentType): com.velvomex.router.domain.model.InvestmentType =
        when (domainModel) {
            BrokerageInvestmentType.ETF -> com.velvomex.router.domain.model.InvestmentType.ETF
            BrokerageInvestmentType.STOCK -> com.velvomex.router.domain.model.InvestmentType.STOCK
        }
}
