/*
 * Wraps the two rebalance review endpoints behind suspend methods that return an Arrow Either. On
 * first use, a Retrofit service holder is built from a Moshi instance with date support and the
 * shared converter factory. Each call runs its endpoint inside Either.catch, so a thrown exception
 * becomes a Left value. That result is then handed to a ResponseResultMapper built around the
 * supplied error logger.
 */
package com.velvomex.client.monolith.rebalancereviews

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.rebalancereviews.factory.RebalanceReviewsMoshiFactory
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import java.net.URL

open class MonolithRebalanceReviewsClient(
        baseUrl: URL,
        clientEngine: ClientEngine,
        eventLogger: ErrorLogger
) {
    /**
     * Built on first access instead of in the constructor; Kotlin's default lazy is synchronized,
     * so concurrent first calls share one instance.
     */
    private val lazyRetrofitClient = lazy { createRetrofitClient(baseUrl, clientEngine) }

    private val eventAdapter = ResponseResultMapper(
        eventLogger = eventLogger
    )

    private fun createRetrofitClient(
        baseUrl: URL,
        clientEngine: ClientEngine,
    ): ApiServiceHolder<RebalanceReviewsApi> {

        val moshi = RebalanceReviewsMoshiFactory().build()

        val converters = listOf(SharedConverterFactory())

        return RebalanceReviewsRetrofitService(
            baseUrl,
            clientEngine,
            RebalanceReviewsApi::class.java,
            moshi,
            converters
        )
    }

    private fun getRetrofitClient() = lazyRetrofitClient.value

    /**
     * The !! lambda runs in processResponse, outside Either.catch, so a null it receives throws
     * rather than becoming a Left.
     */
    open suspend fun getRebalanceReviewsPrevious(userId: UserId, accountId: StashAccountId) = Either.catch {
        getRetrofitClient().service.getPrevious(
            userId = userId,
            accountId = accountId
        )
    }.let { eventAdapter.processResponse(it) { response -> response!! } }

    open suspend fun getRebalanceReviewsUpcoming(userId: UserId, accountId: StashAccountId) = Either.catch {
        getRetrofitClient().service.getUpcoming(
            userId = userId,
            accountId = accountId
        )
    }.let { eventAdapter.processResponse(it) { response -> response!! } }

    /**
     * Only gives the generic ApiServiceHolder a concrete RebalanceReviewsApi subclass; it forwards
     * every argument, moving url ahead of clazz.
     */
    private class RebalanceReviewsRetrofitService(
            url: URL,
            clientEngine: ClientEngine,
            clazz: Class<RebalanceReviewsApi>,
            moshi: Moshi,
            converters: List<Converter.Factory>
    ) : ApiServiceHolder<RebalanceReviewsApi>(
            clazz,
            url,
            clientEngine,
            moshi,
            converters
    )
}
