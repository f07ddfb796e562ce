/*
 * Fetches trending searches from the Monolith API and returns either a MonolithError or the parsed
 * response. The Retrofit holder is built lazily on first use with the module's Moshi and the
 * shared converter factory, and each request passes through ResponseResultMapper, which receives
 * the error logger.
 */
package com.velvomex.client.monolith.trendingsearch

import com.velvomex.client.monolith.shared.model.MonolithError
import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.trendingsearch.factory.MoshiFactory
import com.velvomex.client.monolith.trendingsearch.model.TrendingSearchResponse
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL
import retrofit2.Converter

/**
 * Client for the Monolith trending searches API.
 *
 * @param baseUrl The base url of the client.
 */
open class MonolithTrendingSearchClient internal constructor(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    /**
     * Built once on first access, so constructing the client does not create the service.
     */
    internal val client: ApiServiceHolder<*> by lazy {
        TrendingSearchRetrofitClient(
            baseUrl,
            clientEngine,
            TrendingSearchService::class.java,
            MoshiFactory().createMoshi(),
            listOf(SharedConverterFactory()),
        )
    }
    internal val loggingAdapter = ResponseResultMapper(eventLogger)

    /**
     * Request a list of trending searches using the provided [maxAgeSec]
     */
    open suspend fun requestTrendingSearches(maxAgeSec: Int): Either<MonolithError, TrendingSearchResponse> {
        // Either.catch turns an exception thrown by the call into a Left before the mapper sees
        // it; the trailing lambda asserts the body is non-null and throws if it is null.
        return loggingAdapter.processResponse(
            Either.catch { client.service<TrendingSearchService>().fetchTrendingSearches(maxAgeSec) }
        ) { it!! }
    }

    internal class TrendingSearchRetrofitClient(
        url: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<TrendingSearchService>,
        moshi: Moshi,
        converters: List<Converter.Factory>,
    ) : ApiServiceHolder<TrendingSearchService>(serviceClass, url, clientEngine, moshi, converters)
}
