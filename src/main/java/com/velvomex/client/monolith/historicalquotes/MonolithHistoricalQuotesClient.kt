package com.velvomex.client.monolith.historicalquotes

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.historicalquotes.converter.CardUuidConverterFactory
import com.velvomex.client.monolith.historicalquotes.factory.MoshiFactory
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.CardUuid
import com.velvomex.client.monolith.shared.model.HistoricalQuoteResponse
import com.velvomex.client.monolith.shared.model.QuoteGranularity
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import java.net.URL

/**
 * Retrofit-based client to request historical quote data. Corresponds to service endpoint
 * "historical_quotes" in the monolith.
 */
class MonolithHistoricalQuotesClient (
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * The Retrofit client is built only on the first read of client and then reused. Kotlin's
     * default lazy is synchronized, so concurrent first calls still build it once.
     */
    private val lazyClient = lazy {
        createClient(baseUrl, clientEngine)
    }

    internal val client: ApiServiceHolder<HistoricalQuotesService>
        get() = lazyClient.value

    private fun createClient(
        baseUrl: URL,
        clientEngine: ClientEngine
    ) = HistoricalQuotesRetrofitClient(
        url = baseUrl,
        clientEngine = clientEngine,
        serviceClass = HistoricalQuotesService::class.java,
        moshi = MoshiFactory().createMoshi(),
        preferredConverters =
            listOf(
                CardUuidConverterFactory(),
                SharedConverterFactory()
            )
    )

    /**
     * A null response body throws NullPointerException here instead of being returned as null.
     */
    private fun requireResponse(response: HistoricalQuoteResponse?): HistoricalQuoteResponse {
        return response!!
    }

    private val responseAdapter = ResponseResultMapper(eventLogger)

    /**
     * Requests historical data for the given [cardUuid] over the duration specified by
     * [granularity].
     *
     * @param cardUuid is the UUID of the card for which we want quotes
     *
     * @param granularity specifies the quotes time-frame
     *
     * @return a result inc. a [HistoricalQuoteResponse] if successful
     */
    suspend fun requestHistoricalQuotesGivenTimePeriod(
        cardUuid: CardUuid,
        granularity: QuoteGranularity
    ) = responseAdapter.processResponse(Either.catch {
            // Either.catch turns non-fatal exceptions from the call, such as network or conversion
            // failures, into a Left and does not propagate them.
            client.service.getQuotesRanges(cardUuid, granularity)
    }, ::requireResponse)

    internal class HistoricalQuotesRetrofitClient(
        url: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<HistoricalQuotesService>,
        moshi: Moshi,
        preferredConverters: List<Converter.Factory>
    ) : ApiServiceHolder<HistoricalQuotesService>(
        serviceClass,
        url,
        clientEngine,
        moshi,
        preferredConverters
    )
}
