/*
 * Wraps the reward endpoints behind two suspend calls, each returning Either<MonolithError, T>.
 * Each call runs its StockRewardApi method inside Arrow's Either.catch, so a thrown exception
 * becomes a Left instead of escaping. That result then goes to the ResponseResultMapper built from
 * the supplied ErrorLogger, along with a lambda that takes the unwrapped value. Both calls share
 * one Retrofit holder, built on first use from the base URL, the client engine, a Moshi from
 * MoshiFactory and the UserId string converter.
 */
package com.velvomex.android.monolith.stockreward

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.android.monolith.stockreward.converter.UserIdStringConverterFactory
import com.velvomex.android.monolith.stockreward.factory.MoshiFactory
import com.velvomex.android.monolith.stockreward.model.ClaimRewardResponse
import com.velvomex.android.monolith.stockreward.model.WaitingRewardResponse
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL
import java.util.UUID
import retrofit2.Converter

open class MonolithStockRewardClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first requests build a single holder,
     * and nothing is built until a request needs it.
     */
    private val retrofitLazy by lazy { buildRetrofit(baseUrl, clientEngine) }

    internal val eventLoggingAdapter = ResponseResultMapper(eventLogger)

    open suspend fun claimReward(userId: UserId, rewardRedemptionId: UUID, selection: String): Either<MonolithError, ClaimRewardResponse> =
        eventLoggingAdapter.processResponse(
            Either.catch { retrofit.service.claimReward(userId, rewardRedemptionId, selection) },
        ) { it!! }

    open suspend fun getWaitingReward(userId: UserId): Either<MonolithError, WaitingRewardResponse> =
        eventLoggingAdapter.processResponse(
            Either.catch { retrofit.service.getWaitingReward(userId) },
        ) { it!! }

    private fun buildRetrofit(baseUrl: URL, clientEngine: ClientEngine) = StockRewardRetrofit(
        url = baseUrl,
        clientEngine = clientEngine,
        klass = StockRewardApi::class.java,
        moshi = MoshiFactory().build(),
        converterFactories = listOf(UserIdStringConverterFactory()),
    )

    /**
     * This getter reads retrofitLazy each time, so every call reuses the one holder that was
     * built.
     */
    internal val retrofit: ApiServiceHolder<StockRewardApi> get() = retrofitLazy

    class StockRewardRetrofit(
        url: URL,
        clientEngine: ClientEngine,
        klass: Class<StockRewardApi>,
        moshi: Moshi,
        converterFactories: List<Converter.Factory>,
    ) : ApiServiceHolder<StockRewardApi>(
        klass,
        url,
        clientEngine,
        moshi,
        converterFactories,
    )
}
