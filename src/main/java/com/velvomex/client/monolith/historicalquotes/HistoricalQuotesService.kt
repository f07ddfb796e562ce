/*
 * Declares one Retrofit GET for quote ranges, sending card_id and time_period as query parameters
 * and returning the raw Response so callers can check status and body.
 */
package com.velvomex.client.monolith.historicalquotes

import com.velvomex.client.monolith.shared.model.CardUuid
import com.velvomex.client.monolith.shared.model.HistoricalQuoteResponse
import com.velvomex.client.monolith.shared.model.QuoteGranularity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface HistoricalQuotesService {
    @GET("/api/v1/historical_quotes/quotes_ranges")
    suspend fun getQuotesRanges(
        @Query("card_id") cardId: CardUuid,
        @Query("time_period") granularity: QuoteGranularity
    ): Response<HistoricalQuoteResponse>
}
