package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.AllInvestmentFilterRequest as ExternalAllInvestmentFilterRequest
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterQuery

class AllInvestmentFilterRequestMapper(
    private val sortTypeMapper: SortTypeMapper,
    private val filterMapper: FilterMapper
) {

    /**
     * Builds the request from the domain query. PageIndex and pageSize pass through unchanged, and
     * each filter goes through FilterMapper in order.
     */
    fun toExternal(domainModel: InvestmentFilterQuery): ExternalAllInvestmentFilterRequest {
        return ExternalAllInvestmentFilterRequest(
            pageIndex = domainModel.pageIndex,
            pageSize = domainModel.pageSize,
            sort = sortTypeMapper.toExternal(domainModel.sort),
            filters = domainModel.filters.map { filterMapper.toExternal(it) }
        )
    }
}
