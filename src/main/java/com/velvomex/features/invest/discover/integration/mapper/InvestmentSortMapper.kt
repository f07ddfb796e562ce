/*
 * Converts a client InvestmentSort into the domain InvestmentSort2. The key is mapped through
 * SortTypeMapper, and the short text, long text and selected flag are copied unchanged.
 */
package com.velvomex.features.invest.discover.integration.mapper

import com.velvomex.client.monolith.discover.model.InvestmentSort as ExternalInvestmentSort
import com.velvomex.features.invest.discover.domain.model.InvestmentSort2

class InvestmentSortMapper(
    private val sortTypeMapper: SortTypeMapper
) {

    fun toDomain(externalModel: ExternalInvestmentSort): InvestmentSort2 {
        return InvestmentSort2(
            key = sortTypeMapper.toDomain(externalModel.key),
            shortText = externalModel.shortText,
            longText = externalModel.longText,
            selected = externalModel.selected
        )
    }
}
