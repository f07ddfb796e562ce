/*
 * Client for the stock-party endpoints. Each public call runs the matching Retrofit method inside
 * Either.catch, so thrown exceptions become a Left value. It then hands that result, with a body
 * validator, to a shared ResponseResultMapper. The Retrofit service is built lazily with a
 * dedicated Moshi instance and an extra converter factory.
 */
package com.velvomex.client.monolith.stockparty

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.stockparty.converter.IdStringConverterFactory
import com.velvomex.client.monolith.stockparty.factory.StockPartyMoshiFactory
import com.velvomex.client.monolith.stockparty.model.ClaimClientResponse
import com.velvomex.client.monolith.stockparty.model.ClaimRequest
import com.velvomex.client.monolith.stockparty.model.AttendeesResponse
import com.velvomex.client.monolith.stockparty.model.PartyId
import com.velvomex.client.monolith.stockparty.model.StockPartyClientResponse
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import java.net.URL

internal open class MonolithStockPartyClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    /**
     * The service holder is first built when any request reads apiClient.value, not at
     * construction. Kotlin's default lazy makes that first build synchronized.
     */
    private val apiClient: Lazy<StockPartyRetrofitService> =
        lazy { createService(baseUrl, clientEngine) }

    /**
     * A single mapper, which receives the error logger, is shared by all three requests.
     */
    private val resultAdapter: ResponseResultMapper =
        ResponseResultMapper(eventLogger)

    private fun validateStockPartyResponse(response: StockPartyClientResponse?): StockPartyClientResponse {
        return response!!
    }

    /**
     * The validator reference tells processResponse how to turn the nullable body into the
     * non-null success type.
     */
    open suspend fun requestStockParty(): Either<StockPartyClientError, StockPartyClientResponse> {
        return resultAdapter.processResponse(Either.catch { apiClient.value.service.getStockParty() }, ::validateStockPartyResponse)
    }

    private fun validateAttendeesResponse(response: AttendeesResponse?): AttendeesResponse {
        return response!!
    }

    open suspend fun getAttendeesCount(
        id: PartyId
    ): Either<StockPartyClientError, AttendeesResponse> {
        return resultAdapter.processResponse(Either.catch { apiClient.value.service.getAttendeesSize(id) }, ::validateAttendeesResponse)
    }

    private fun validateClaimResponse(response: ClaimClientResponse?): ClaimClientResponse {
        return response!!
    }

    /**
     * The id fills the path segment and request becomes the POST body.
     */
    open suspend fun claimStock(
        id: PartyId,
        request: ClaimRequest
    ): Either<StockPartyClientError, ClaimClientResponse> {
        return resultAdapter.processResponse(Either.catch { apiClient.value.service.postClaim(id, request) }, ::validateClaimResponse)
    }

    /**
     * The party-specific Moshi instance and the converter list go to the holder, together with the
     * API interface class.
     */
    private fun createService(baseUrl: URL, clientEngine: ClientEngine): StockPartyRetrofitService {
        val moshi = StockPartyMoshiFactory().createMoshi()

        val moshiIdStringConverterFactory = IdStringConverterFactory()

        return StockPartyRetrofitService(baseUrl, clientEngine, StockPartyApi::class.java, moshi, listOf(moshiIdStringConverterFactory))
    }

    /**
     * Binds ApiServiceHolder to StockPartyApi so the client can read a typed service.
     */
    private class StockPartyRetrofitService(
        url: URL,
        clientEngine: ClientEngine,
        klass: Class<StockPartyApi>,
        moshi: Moshi,
        list: List<Converter.Factory>
    ): ApiServiceHolder<StockPartyApi>(klass, url, clientEngine, moshi, list)
}
