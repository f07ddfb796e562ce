/*
 * Converts a domain InvestmentFilterQuery into the client's AllInvestmentFilterRequest, copying
 * page index and page size directly and delegating the sort value to SortTypeMapper and each
 * filter to FilterMapper.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.AllInvestmentFilterRequest as ExternalAllInvestmentFilterRequest
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterQuery

internal class AllInvestmentFilterRequestMapper(
    private val sortTypeMapper: SortTypeMapper,
    private val filterMapper: FilterMapper
) {

    /**
     * Filters are mapped one by one and keep their order; an empty filters list gives an empty
     * filter list in the request.
     */
    fun toExternal(domainModel: InvestmentFilterQuery): ExternalAllInvestmentFilterRequest {
        return ExternalAllInvestmentFilterRequest(
            page = domainModel.pageIndex,
            pageSize = domainModel.pageSize,
            sort = sortTypeMapper.toExternal(domainModel.sort),
            filter = domainModel.filters.map { filterMapper.toExternal(it) }
        )
    }
}
