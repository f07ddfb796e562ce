/*
 * Wraps the brokerage client's security id in the domain InvestmentSecurityId2 by copying its id
 * field; InvestmentSecurityMapper calls it for each security's id.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.InvestmentSecurityId as ExternalInvestmentSecurityId
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId2

class InvestmentSecurityIdMapper {

    fun toDomain(externalModel: ExternalInvestmentSecurityId): InvestmentSecurityId2 {
        return InvestmentSecurityId2(id = externalModel.id)
    }
}
