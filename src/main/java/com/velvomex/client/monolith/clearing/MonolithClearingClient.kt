/*
 * Wraps ClearingApi in a client whose Retrofit service is built lazily on first use. Each public
 * call runs its request inside Either.catch, so a non-fatal exception becomes a Left value instead
 * of propagating. That result and a body check then go to ResponseResultMapper.processResponse,
 * which decides the final outcome. One instance shares its service and mapper across all calls.
 */
package com.velvomex.client.monolith.clearing

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.clearing.model.ClearingStatementResponse
import com.velvomex.client.monolith.clearing.model.ClearingResponse
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.monolith.clearing.factory.ClearingMoshiFactory
import java.net.URL

open class MonolithClearingClient(baseUrl: URL, clientEngine: ClientEngine, eventLogger: ErrorLogger) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * ClearingRetrofitClient.
     */
    private val retrofitLazy: Lazy<ClearingRetrofitClient> = lazy {
        createRetrofitClient(
            baseUrl,
            clientEngine,
        )
    }

    private fun createRetrofitClient(baseUrl: URL, clientEngine: ClientEngine) =
        ClearingRetrofitClient(
            baseUrl,
            clientEngine,
            ClearingApi::class.java,
            ClearingMoshiFactory().build(),
            listOf(SharedConverterFactory()),
        )

    internal val eventAdapter = ResponseResultMapper(eventLogger)

    class ClearingRetrofitClient(
        url: URL,
        clientEngine: ClientEngine,
        apiClass: Class<ClearingApi>,
        moshi: Moshi,
        callAdapters: List<SharedConverterFactory>,
    ) : ApiServiceHolder<ClearingApi>(apiClass, url, clientEngine, moshi, callAdapters)

    internal fun getRetrofitClient() = retrofitLazy.value

    /**
     * Because getRetrofitClient is called inside the catch block, a failure while building the
     * client is captured as well as one from the request itself.
     */
    open suspend fun getClearingStatement(userId: UserId, accountId: StashAccountId) =
        eventAdapter.processResponse(
            Either.catch {
                getRetrofitClient()
                    .getService()
                    .fetchClearingStatements(userId, accountId)
            },
            ::checkStatementResponse,
        )

    /**
     * Passes the body through unchanged and throws NullPointerException when it is null.
     */
    private fun checkStatementResponse(response: ClearingStatementResponse?): ClearingStatementResponse =
        response!!

    open suspend fun getTradeConfirmations(userId: UserId, accountId: StashAccountId) =
        eventAdapter.processResponse(
            Either.catch {
                getRetrofitClient()
                    .getService()
                    .fetchTradeConfirmations(userId, accountId)
            },
            ::checkTradeResponse,
        )

    /**
     * Same null check as checkStatementResponse, for the trade confirmation body.
     */
    private fun checkTradeResponse(response: ClearingResponse?): ClearingResponse =
        response!!
}
