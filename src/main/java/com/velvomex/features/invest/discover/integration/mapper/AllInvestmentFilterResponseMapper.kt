/*
 * Converts the client's AllInvestmentFilterResponse into the domain AllInvestmentFilterResponse2,
 * which holds only the sort-and-filter section.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.AllInvestmentFilterResponse as ExternalAllInvestmentFilterResponse
import com.velvomex.features.invest.discover.domain.model.AllInvestmentFilterResponse2

internal class AllInvestmentFilterResponseMapper(
    private val sortAndFilterMapper: SortAndFilterMapper
) {

    fun toDomain(externalModel: ExternalAllInvestmentFilterResponse): AllInvestmentFilterResponse2 {
        return AllInvestmentFilterResponse2(
            sortAndFilter = sortAndFilterMapper.toDomain(externalModel.sortAndFilter)
        )
    }
}
