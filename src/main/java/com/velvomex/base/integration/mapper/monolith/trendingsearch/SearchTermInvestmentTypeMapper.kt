/*
 * Translates the monolith trending-search investment type enum into the API enum constant of the
 * same name.
 */
package com.velvomex.base.integration.mapper.monolith.trendingsearch

import com.velvomex.api.alnozo.model.InvestmentType

/** Mapper class to map from [com.velvomex.client.monolith.trendingsearch.model.InvestmentType] to [com.velvomex.api.alnozo.model.InvestmentType]. */
class SearchTermInvestmentTypeMapper {
    fun mapInvestmentType(model: com.velvomex.client.monolith.trendingsearch.model.InvestmentType): InvestmentType {
        // The when covers the three client constants with no else branch. A new client constant
        // therefore fails compilation here until a mapping is added.
        return when (model) {
            com.velvomex.client.monolith.trendingsearch.model.InvestmentType.UNKNOWN -> InvestmentType.UNKNOWN
            com.velvomex.client.monolith.trendingsearch.model.InvestmentType.STOCK -> InvestmentType.STOCK
            com.velvomex.client.monolith.trendingsearch.model.InvestmentType.ETF -> InvestmentType.ETF
        }
    }
}
