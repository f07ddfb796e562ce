/*
 * Gives callers one suspending call that fetches investment filters for a user. On first use it
 * builds the Retrofit client with the discover Moshi setup and the shared converter factory. Each
 * request runs inside Either.catch, so exceptions thrown while the client is built or the call is
 * made are caught. The caught result and a body mapper are then handed to the shared response
 * mapper, which was built with the error logger.
 */
package com.velvomex.client.monolith.discover

import arrow.core.Either
import com.velvomex.client.monolith.discover.factory.DiscoverMoshiFactory
import com.velvomex.client.monolith.discover.model.AllInvestmentFilterRequest
import com.velvomex.client.monolith.discover.model.AllInvestmentFilterResponse
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

public class MonolithDiscoverClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers build the client only
     * once; nothing is built until a request is made.
     */
    private val lazyClient = lazy { createClient(baseUrl, clientEngine) }

    private val client: ApiServiceHolder<InvestmentFilterApi> by lazyClient

    private val resultHandler = ResponseResultMapper(eventLogger)

    private fun createClient(baseUrl: URL, clientEngine: ClientEngine): DiscoverRetrofitClient {
        val moshi = DiscoverMoshiFactory().buildMoshi()
        val converters = listOf(SharedConverterFactory())
        return DiscoverRetrofitClient(
            url = baseUrl,
            clientEngine = clientEngine,
            service = InvestmentFilterApi::class.java,
            moshi = moshi,
            converters = converters
        )
    }

    /**
     * A null body fails with NullPointerException here, inside the mapper passed to
     * processResponse.
     */
    private fun checkResponse(response: AllInvestmentFilterResponse?): AllInvestmentFilterResponse {
        return response!!
    }

    /**
     * The lazy client is first read inside the catch block, so an exception while building it is
     * caught along with call errors.
     */
    public suspend fun requestAllInvestmentFilters(id: UserId, request: AllInvestmentFilterRequest) =
        resultHandler.processResponse(
            Either.catch { client.getService().fetchAllInvestmentFilters(userId = id, body = request) },
            { response: AllInvestmentFilterResponse? -> checkResponse(response = response) }
        )
}
