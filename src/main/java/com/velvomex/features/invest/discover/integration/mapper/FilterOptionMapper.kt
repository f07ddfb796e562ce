/*
 * Converts a monolith discover FilterOption into FilterOption2, mapping the filter key through
 * InvestmentFilterKeyMapper and copying the display text and selected flag unchanged.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.FilterOption
import com.velvomex.features.invest.discover.domain.model.FilterOption2

internal class FilterOptionMapper(
    private val investmentFilterKeyMapper: InvestmentFilterKeyMapper,
) {
    fun toDomain(externalModel: FilterOption): FilterOption2 {
        return FilterOption2(
            filterKey = investmentFilterKeyMapper.toDomain(externalModel.filterKey),
            display = externalModel.display,
            selected = externalModel.selected,
        )
    }
}
