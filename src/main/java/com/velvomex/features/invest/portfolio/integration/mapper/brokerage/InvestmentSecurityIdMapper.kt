/*
 * Unlike the other mappers here, this one runs from domain to API: the card id's value becomes the
 * id of an API security id.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.api.brokerage.model.category.InvestmentSecurityId
import com.velvomex.features.invest.portfolio.domain.models.CardUuid2

class InvestmentSecurityIdMapper {
    fun toInvestmentSecurityId(domainModel: CardUuid2): InvestmentSecurityId = InvestmentSecurityId(
        id = domainModel.value
    )
}
