/*
 * Turns a brokerage sort option into the domain InvestmentSecuritySortOption2, converting the key
 * with InvestmentSecuritySortOptionKeyMapper and copying the selected flag unchanged.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.brokerage.model.InvestmentSecuritySortOption as ExternalInvestmentSecuritySortOption
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOption2

class InvestmentSecuritySortOptionMapper(
    private val investmentSecuritySortOptionKeyMapper: InvestmentSecuritySortOptionKeyMapper
) {

    /**
     * Only key and selected are read from the client object.
     */
    fun toDomain(externalModel: ExternalInvestmentSecuritySortOption): InvestmentSecuritySortOption2 {
        return InvestmentSecuritySortOption2(
            key = investmentSecuritySortOptionKeyMapper.toDomain(externalModel.key),
            selected = externalModel.selected
        )
    }
}
