/*
 * Calls the device session endpoint and maps the outcome through MarvinResponseMapper. The
 * Retrofit service holder is built lazily on first use, with Marvin's own Moshi and response
 * converter. createNuDataSession wraps the call in Either.catch, so thrown errors reach the mapper
 * as values rather than escaping.
 */
package com.velvomex.client.marvin

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.marvin.adapter.MarvinResponseMapper
import com.velvomex.client.marvin.converter.MarvinResponseConverter
import com.velvomex.client.marvin.factory.MarvinMoshiFactory
import com.velvomex.client.marvin.model.NudataSessionResponse
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import java.net.URL

open class MarvinClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * Gives the lazy property's getter its own JVM name so that it does not share a signature with
     * getRetrofitClient().
     */
    @get:JvmName("retrofitClientInstance")
    private val retrofitClient by lazy { createRetrofitClient(baseUrl, clientEngine) }

    private fun createRetrofitClient(
        baseUrl: URL,
        clientEngine: ClientEngine
    ) = MarvinRetrofitClient(
        serviceClass = MarvinService::class.java,
        moshi = MarvinMoshiFactory().createMoshi(),
        baseUrl = baseUrl,
        clientEngine = clientEngine,
        converterFactories = listOf(MarvinResponseConverter())
    )

    /**
     * Binds ApiServiceHolder to MarvinService and adds no members of its own.
     */
    internal class MarvinRetrofitClient(
        baseUrl: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<MarvinService>,
        moshi: Moshi,
        converterFactories: List<Converter.Factory>
    ) : ApiServiceHolder<MarvinService>(serviceClass, baseUrl, clientEngine, moshi, converterFactories)

    internal fun getRetrofitClient(): ApiServiceHolder<MarvinService> =
        retrofitClient

    internal val eventAdapter = MarvinResponseMapper(eventLogger)

    /**
     * Non-fatal exceptions from building the client or making the call become Left, and a returned
     * Response becomes Right. The lambda turns the nullable session it receives into a non-null
     * one through requireSession.
     */
    open suspend fun createNuDataSession() = eventAdapter.mapResponse(
        Either.catch {
            getRetrofitClient()
                .service
                .createNuDataSession()
        }
    ) { it.requireSession }

    /**
     * Throws NullPointerException when the response body is null; the mapper turns it into MarvinErrors.
     */
    private val NudataSessionResponse?.requireSession: NudataSessionResponse
        get() {
            return this!!
        }
}
