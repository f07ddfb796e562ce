/*
 * Wraps the orders endpoints in suspend methods that return Either of OrdersError or the response
 * type. Moshi is built during construction because resultAdapter reads it, while the Retrofit
 * service holder is created lazily on the first request and reuses that same Moshi. Each public
 * method hands its Retrofit call to executeAndProcess, which catches thrown exceptions and lets
 * OrdersResponseHandler map the outcome.
 */
package com.velvomex.client.orders

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.orders.adapter.OrdersResponseHandler
import com.velvomex.client.orders.converter.IdToStringConverterFactory
import com.velvomex.client.orders.factory.MoshiProvider
import com.velvomex.client.orders.model.OrdersError
import com.velvomex.client.orders.model.UserId
import com.velvomex.client.orders.model.automation.CreateAutomationScheduleRequest
import com.velvomex.client.orders.model.automation.CreateAutomationScheduleResponse
import com.velvomex.client.orders.model.automation.GetAutomationsResponse
import com.velvomex.client.orders.model.limits.DestinationType
import com.velvomex.client.orders.model.limits.LimitsResponse
import com.velvomex.client.orders.model.limits.SourceType
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Response
import java.net.URL

@Suppress("MaxLineLength")
open class OrdersClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    private val moshiLazy = lazy { createMoshi() }
    private val moshi: Moshi by moshiLazy
    /**
     * The Retrofit holder is built on first service access, from the base URL, the engine and this
     * client's Moshi.
     */
    private val retrofitLazy = lazy { createRetrofit(this, baseUrl, clientEngine) }
    private val retrofit: ApiServiceHolder<OrdersApi> by retrofitLazy
    /**
     * Reading moshi here forces moshiLazy during construction, so Moshi exists before any request
     * even though it is declared lazy.
     */
    private val resultAdapter = OrdersResponseHandler(moshi, eventLogger)

    private fun createMoshi(): Moshi {
        return MoshiProvider().createMoshi()
    }

    private class RetrofitClientImpl(
        url: URL,
        clientEngine: ClientEngine,
        c: Class<OrdersApi>,
        moshi: Moshi,
        converters: List<IdToStringConverterFactory>,
    ) : ApiServiceHolder<OrdersApi>(c, url, clientEngine, moshi, converters)

    private fun createRetrofit(
        client: OrdersClient,
        baseUrl: URL,
        clientEngine: ClientEngine,
    ): RetrofitClientImpl {
        /**
         * The Id converter factory is the only extra converter passed to the holder.
         */
        return RetrofitClientImpl(baseUrl, clientEngine, OrdersApi::class.java, client.moshi, listOf(IdToStringConverterFactory()))
    }

    // Runs the call, turning non-fatal exceptions into Left, and lets the handler map the outcome.
    private suspend fun <T> executeAndProcess(
        function: suspend () -> Response<T>,
    ): Either<OrdersError, T> {
        val result = Either.catch { function() }
        // The lambda given to the handler asserts its argument non-null with !!, turning the
        // nullable body value into T.
        return resultAdapter.handleResponse(result) { it!! }
    }

    
    open suspend fun createAutomationSchedule(request: CreateAutomationScheduleRequest): 
        Either<OrdersError, CreateAutomationScheduleResponse> {
        // Each public method only supplies the service call; catching and error mapping stay in
        // executeAndProcess.
        return executeAndProcess { retrofit.service.createAutomationSchedule(request) }
    }

    
    open suspend fun getAutomations(userId: UserId): 
        Either<OrdersError, GetAutomationsResponse> {
        return executeAndProcess { retrofit.service.getAutomations(userId) }
    }

    
    open suspend fun getTransferLimits(userId: UserId, source: SourceType, destination: DestinationType): 
        Either<OrdersError, LimitsResponse> {
        return executeAndProcess { retrofit.service.getTransferLimits(userId, source, destination) }
    }

}
