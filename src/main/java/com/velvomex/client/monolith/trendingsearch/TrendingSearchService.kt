/*
 * Declares the Retrofit GET call for trending searches, sending maxAgeSec in the Cache-Max-Age
 * header and returning the raw Response.
 */
package com.velvomex.client.monolith.trendingsearch

import com.velvomex.client.monolith.trendingsearch.model.TrendingSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

internal interface TrendingSearchService {

    @GET("/api/v1/trending_searches")
    suspend fun fetchTrendingSearches(
        @Header("Cache-Max-Age") maxAgeSec: Int
    ): Response<TrendingSearchResponse>

}
