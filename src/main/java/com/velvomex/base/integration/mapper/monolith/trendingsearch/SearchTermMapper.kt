/*
 * Converts a monolith search term into the API search term. Term and ticker are copied, and the
 * investment type is mapped through the investment type mapper.
 */
package com.velvomex.base.integration.mapper.monolith.trendingsearch

import com.velvomex.api.alnozo.model.SearchTerm

/** Mapper class to map from [com.velvomex.client.monolith.trendingsearch.model.SearchTerm] to [com.velvomex.api.alnozo.model.SearchTerm]. */
class SearchTermMapper(
    private val searchTermInvestmentTypeMapper: SearchTermInvestmentTypeMapper
) {
    fun mapSearchTerm(clientModel: com.velvomex.client.monolith.trendingsearch.model.SearchTerm): SearchTerm {
        // Term and ticker pass unchanged; only the investment type needs enum translation.
        return SearchTerm(
            clientModel.term,
            clientModel.ticker,
            searchTermInvestmentTypeMapper.mapInvestmentType(clientModel.investmentType)
        )
    }
}
