/*
 * Maps the domain investment type onto the router's type with the same names: ETF, STOCK and
 * UNKNOWN.
 */
package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.features.invest.card.domain.model.InvestmentType as DomainInvestmentType
import com.velvomex.router.domain.model.InvestmentType

class InvestmentTypeMapper {

    fun toRouterInvestmentType(domainModel: DomainInvestmentType): InvestmentType {
        // With no else branch, the compiler rejects this until each new domain case is added.
        return when (domainModel) {
            DomainInvestmentType.ETF -> InvestmentType.ETF
            DomainInvestmentType.STOCK -> InvestmentType.STOCK
            DomainInvestmentType.UNKNOWN -> InvestmentType.UNKNOWN
        }
    }
}
