/*
 * Wraps the home insurance Retrofit API in suspend calls whose results are processed by
 * ResponseResultMapper. The Retrofit service is built lazily on first use, with its own Moshi
 * instance and the shared converter factory. Each call runs its request inside Either.catch, so a
 * thrown exception becomes a Left value instead of propagating. It then hands that value to the
 * mapper, together with a lambda that asserts its argument is non-null.
 */
package com.velvomex.client.monolith.homeinsurance

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.homeinsurance.factory.HomeInsuranceMoshiFactory
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.homeinsurance.model.HomeInsuranceRequest
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL
import retrofit2.Converter

open class MonolithHomeInsuranceClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {

    /**
     * Built on the first access to client.service rather than at construction. Kotlin's default
     * lazy is synchronized, so concurrent first calls still build the client only once.
     */
    internal val client: ApiServiceHolder<HomeInsuranceApi> by lazy {
        val apiClass = HomeInsuranceApi::class.java
        val moshi: Moshi = HomeInsuranceMoshiFactory().buildMoshi()
        val converterFactories: List<Converter.Factory> = listOf(
            SharedConverterFactory()
        )
        HomeInsuranceRetrofitClient(
            url = baseUrl,
            clientEngine = clientEngine,
            apiClass = apiClass,
            moshi = moshi,
            converterFactories = converterFactories
        )
    }
    internal val resultAdapter = ResponseResultMapper(eventLogger)

    /**
     * The lambda's !! throws NullPointerException whenever the mapper passes it null.
     */
    suspend fun getHomeInsuranceApplication(
        id: UserId
    ) = resultAdapter.processResponse(
        Either.catch { client.service.getHomeInsuranceApplication(id) }
    ) { it!! }

    /**
     * Follows the same pattern as the application call: an exception from the POST is caught into
     * Either before mapping.
     */
    suspend fun submitHomeInsuranceQuestions(
        id: UserId,
        request: HomeInsuranceRequest
    ) = resultAdapter.processResponse(
        Either.catch { client.service.submitHomeInsuranceQuestions(id, request) }
    ) { it!! }

    /**
     * [ApiServiceHolder] implementation that holds the home insurance API.
     */
    class HomeInsuranceRetrofitClient internal constructor(
        url: URL,
        clientEngine: ClientEngine,
        apiClass: Class<HomeInsuranceApi>,
        moshi: Moshi,
        converterFactories: List<Converter.Factory>,
    ) : ApiServiceHolder<HomeInsuranceApi>(
        apiClass,
        url,
        clientEngine,
        moshi,
        converterFactories
    )
}
