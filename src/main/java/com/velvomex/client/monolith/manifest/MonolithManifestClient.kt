/*
 * Fetches the manifest through a Retrofit service holder that is built on first use, with a Moshi
 * instance from MoshiFactory plus the manifest and shared converter factories. getManifest runs
 * the suspending call inside Either.catch, so an exception thrown by the call becomes a Left
 * instead of escaping. The Either then goes to ResponseResultMapper, which works with the error
 * logger passed in here. The post-processor's `!!` throws if the value it receives is null.
 */
package com.velvomex.client.monolith.manifest

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.manifest.converter.ManifestConverterFactory
import com.velvomex.client.monolith.manifest.factory.MoshiFactory
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import java.net.URL

class MonolithManifestClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * Lazy, so the Moshi, converters and service holder are only built when getManifest first
     * reads retrofit. Kotlin's default lazy mode also synchronizes that first build across
     * threads.
     */
    private val lazyRetrofit = lazy { buildRetrofit(baseUrl, clientEngine) }
    private val retrofit: ApiServiceHolder<ManifestApi>
        get() = lazyRetrofit.value

    private val resultAdapter = ResponseResultMapper(eventLogger)

    private fun buildRetrofit(baseUrl: URL, clientEngine: ClientEngine) = ManifestRetrofit(
        url = baseUrl,
        serviceClass = ManifestApi::class.java,
        clientEngine = clientEngine,
        moshi = MoshiFactory().build(),
        converterFactory = listOf(ManifestConverterFactory(), SharedConverterFactory())
    )

    /**
     * maxAge is sent unchanged as the header value in seconds, with no check on its range.
     */
    suspend fun getManifest(maxAge: Int) = resultAdapter.processResponse(
        response = Either.catch { retrofit.service.fetchManifest(maxAgeSec = maxAge) },
        postProcessor = { it!!}
    )

    private class ManifestRetrofit(
        url: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<ManifestApi>,
        moshi: Moshi,
        converterFactory: List<Converter.Factory>
    ): ApiServiceHolder<ManifestApi>(serviceClass, url, clientEngine, moshi, converterFactory)
}
