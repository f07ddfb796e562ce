/*
 * Converts collection ids between the brokerage client type, the router module's type and the
 * domain InvestmentCollectionId2, always by copying the id field.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.InvestmentCollectionId as ExternalInvestmentCollectionId
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2

class InvestmentCollectionIdMapper {
    fun toDomain(externalModel: ExternalInvestmentCollectionId): InvestmentCollectionId2 {
        return InvestmentCollectionId2(id = externalModel.id)
    }

    /**
     * The router type is written with its full name because the domain type with the same simple
     * name is already imported.
     */
    fun routerToDomain(
        routerModel: com.velvomex.router.domain.model.InvestmentCollectionId2,
    ): InvestmentCollectionId2 = InvestmentCollectionId2(id = routerModel.id)

    fun toExternal(domainModel: InvestmentCollectionId2): ExternalInvestmentCollectionId {
        return ExternalInvestmentCollectionId(id = domainModel.id)
    }
}
