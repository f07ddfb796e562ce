/*
 * Maps a trending-search response by converting every term in its list with the search term
 * mapper, keeping the list order.
 */
package com.velvomex.base.integration.mapper.monolith.trendingsearch

import com.velvomex.api.alnozo.model.TrendingSearchResponse

/** Mapper class to map from [com.velvomex.client.monolith.trendingsearch.model.TrendingSearchResponse] to [com.velvomex.api.alnozo.model.TrendingSearchResponse]. */
class TrendingSearchResponseMapper(
    private val searchTermMapper: SearchTermMapper
) {
    fun mapTrendingSearchResponse(clientModel: com.velvomex.client.monolith.trendingsearch.model.TrendingSearchResponse): TrendingSearchResponse {
        // An empty terms list yields a response with an empty list. map builds a new list rather
        // than reusing the client's list.
        return TrendingSearchResponse(
            clientModel.terms.map(searchTermMapper::mapSearchTerm)
        )
    }
}
