/*
 * Checks whether a client version is enabled by calling the version endpoint through a Retrofit
 * service holder and passing the outcome to a shared result mapper. The service is built once per
 * instance, with a version-specific Moshi and the shared converter factory. Each call wraps the
 * request in Either, so a thrown exception becomes a Left before it is mapped.
 */
package com.velvomex.client.monolith.version

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.version.factory.VersionMoshiFactory
import com.velvomex.client.monolith.version.model.VersionEnabledResponse
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import java.net.URL

class MonolithVersionClient(baseUrl: URL, clientEngine: ClientEngine, eventLogger: ErrorLogger) {

    private val resultAdapter = ResponseResultMapper(eventLogger)

    private val api =
        VersionApiClient(
            baseUrl = baseUrl,
            clientEngine = clientEngine,
            serviceClass = VersionApi::class.java,
            moshi = VersionMoshiFactory().build(),
            interceptors = listOf(SharedConverterFactory())
        )

    // Rejects a missing response body
    private fun checkResponse(response: VersionEnabledResponse?) = response!!

    /**
     * The version string is placed into the request path, and checkResponse is passed to the
     * mapper as the body handler.
     */
    suspend fun getVersionEnabled(
        version: String
    ) = resultAdapter.processResponse(
        Either.catch { api.service.isVersionEnabled(version) }, ::checkResponse
    )

    class VersionApiClient internal constructor(
        baseUrl: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<VersionApi>,
        moshi: Moshi,
        interceptors: List<Converter.Factory>
    ) : ApiServiceHolder<VersionApi>(serviceClass, baseUrl, clientEngine, moshi, interceptors)
}
