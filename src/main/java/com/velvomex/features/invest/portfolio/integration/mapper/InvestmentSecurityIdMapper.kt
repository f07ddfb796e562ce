/*
 * Wraps the value of an alnozo CardUuid into a brokerage InvestmentSecurityId, carrying it over
 * unchanged.
 */
package com.velvomex.features.invest.portfolio.integration.mapper

import com.velvomex.api.brokerage.model.category.InvestmentSecurityId
import com.velvomex.api.alnozo.model.card.CardUuid

class InvestmentSecurityIdMapper {
    fun toInvestmentSecurityId(domainModel: CardUuid): InvestmentSecurityId =
        InvestmentSecurityId(domainModel.value)
}
