/*
 * Converts in one direction only, from the router's InvestmentSecurityId to the domain type,
 * copying its id into the domain value.
 */
package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId as InvestmentSecurityId2
import com.velvomex.router.domain.model.InvestmentSecurityId

class InvestmentSecurityIdMapper {

    fun toDomainSecurityId(clientModel: InvestmentSecurityId) = InvestmentSecurityId2(clientModel.id)
}
