/*
 * Converts the client's sort-and-filter block into SortAndFilter2. The sort, filter and results
 * lists are mapped element by element through their own mappers, and total, pageIndex and pageSize
 * are copied as they are.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.SortAndFilter as ExternalSortAndFilter
import com.velvomex.features.invest.discover.domain.model.SortAndFilter2

internal class SortAndFilterMapper(
    private val investmentSortMapper: InvestmentSortMapper,
    private val investmentFilterMapper: InvestmentFilterMapper,
    private val filterResultsMapper: FilterResultsMapper
) {

    /**
     * All three lists keep their order and length, and an empty list stays empty.
     */
    fun toDomain(externalModel: ExternalSortAndFilter): SortAndFilter2 {
        return SortAndFilter2(
            sort = externalModel.sort.map { investmentSortMapper.toDomain(it) },
            filters = externalModel.filters.map { investmentFilterMapper.toDomain(it) },
            results = externalModel.results.map { filterResultsMapper.toDomain(it) },
            total = externalModel.total,
            pageIndex = externalModel.pageIndex,
            pageSize = externalModel.pageSize
        )
    }
}
