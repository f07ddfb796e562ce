/*
 * Gives callers suspend methods that fetch a user's portfolio and balance chart for one account.
 * Each call runs the matching PortfolioApi request inside Either.catch, so a thrown exception
 * becomes a Left. It then hands that result and a body-mapping lambda to ResponseResultMapper,
 * which is built with the given error logger. The Retrofit client behind both calls, with its
 * Moshi instance and shared converter factory, is created on first use, not in the constructor.
 */
package com.velvomex.client.monolith.portfolio

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.portfolio.factory.PortfolioMoshiFactory
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import java.net.URL

public class MonolithPortfolioClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {

    /**
     * Building waits for the first read of retrofit; Kotlin's default lazy is synchronized, so
     * concurrent first calls still create a single client.
     */
    private val retrofitLazy: Lazy<PortfolioRetrofitClient> = lazy {
        createRetrofitClient(baseUrl, clientEngine)
    }

    private val retrofit: PortfolioRetrofitClient by retrofitLazy

    internal val resultMapper = ResponseResultMapper(eventLogger)

    private fun createRetrofitClient(
        baseUrl: URL,
        clientEngine: ClientEngine
    ): PortfolioRetrofitClient {
        val moshi = PortfolioMoshiFactory().buildMoshi()
        return PortfolioRetrofitClient(
            baseUrl = baseUrl,
            clientEngine = clientEngine,
            apiClass = PortfolioApi::class.java,
            moshi = moshi,
            converterFactories = listOf(SharedConverterFactory())
        )
    }

    public suspend fun getPortfolio(
        userId: UserId,
        accountId: StashAccountId,
    ) =
        resultMapper.processResponse(
            Either.catch {
                // The mapping lambda asserts its argument non-null with !!, so a null passed to it
                // throws NullPointerException.
                retrofit.service.fetchPortfolio(userId, accountId)
            },
        ) { it!! }

    public suspend fun getBalanceChart(
        userId: UserId,
        accountId: StashAccountId,
    ) =
        resultMapper.processResponse(
            Either.catch {
                retrofit.service.fetchBalanceChart(userId, accountId)
            },
        ) { it!! }

    /**
     * Retrofit wrapper for [PortfolioApi], built on [ApiServiceHolder].
     */
    private class PortfolioRetrofitClient(
        baseUrl: URL,
        clientEngine: ClientEngine,
        apiClass: Class<PortfolioApi>,
        moshi: Moshi,
        converterFactories: List<Converter.Factory>,
    ) : ApiServiceHolder<PortfolioApi>(apiClass, baseUrl, clientEngine, moshi, converterFactories)
}
