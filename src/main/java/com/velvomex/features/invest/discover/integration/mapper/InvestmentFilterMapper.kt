/*
 * Builds a domain InvestmentFilter2 from a client InvestmentFilter. Display text and the
 * multiSelect and selected flags are copied as they are, the filter type goes through
 * InvestmentFilterTypeMapper and each option through FilterOptionMapper.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.InvestmentFilter as ExternalInvestmentFilter
import com.velvomex.features.invest.discover.domain.model.InvestmentFilter2

internal class InvestmentFilterMapper(
    private val investmentFilterTypeMapper: InvestmentFilterTypeMapper,
    private val filterOptionMapper: FilterOptionMapper
) {

    /**
     * Options keep their client order.
     */
    fun toDomain(externalModel: ExternalInvestmentFilter): InvestmentFilter2 {
        return InvestmentFilter2(
            filterType = investmentFilterTypeMapper.toDomain(externalModel.filterType),
            display = externalModel.display,
            multiSelect = externalModel.multiSelect,
            selected = externalModel.selected,
            filterOptions = externalModel.filterOptions.map { filterOptionMapper.toDomain(it) }
        )
    }
}
