/*
 * Builds the monolith discover client's Filter from a domain Filter2, the outbound direction,
 * converting the filter type and each filter key, in order, through their own mappers.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.Filter
import com.velvomex.features.invest.discover.domain.model.Filter2

internal class FilterMapper(
    private val investmentFilterTypeMapper: InvestmentFilterTypeMapper,
    private val investmentFilterKeyMapper: InvestmentFilterKeyMapper,
) {
    fun toExternal(domainModel: Filter2): Filter {
        return Filter(
            investmentFilterType = investmentFilterTypeMapper.toExternal(domainModel.investmentFilterType),
            filterKeys = domainModel.filterKeys.map(investmentFilterKeyMapper::toExternal),
        )
    }
}
