/*
 * Fetches the securities of a named asset collection and returns either AssetsErrors or the parsed
 * SecuritiesResponse. One Moshi instance is shared by the lazily built Retrofit holder and the
 * ResponseHandler, so success bodies and error bodies are read with the same adapters. Each
 * request runs through executeAndProcess, which turns thrown exceptions into values with
 * Either.catch before the handler maps status and body to the result.
 */
package com.velvomex.client.assets

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.assets.adapter.ResponseHandler
import com.velvomex.client.assets.converter.SecurityIdConverterFactory
import com.velvomex.client.assets.factory.MoshiFactory
import com.velvomex.client.assets.model.AssetsErrors
import com.velvomex.client.assets.model.SecuritiesResponse
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import retrofit2.Response
import java.net.URL

class AssetsClient(baseUrl: URL, clientEngine: ClientEngine, eventLogger: ErrorLogger) {
    /**
     * Although lazy, this is built while the object is constructed, because the responseHandler
     * initializer below reads it.
     */
    private val moshi: Moshi by lazy { createMoshi() }
    /**
     * Retrofit and its service are built only when getSecurities first runs.
     */
    private val retrofit: AssetsRetrofit by lazy { createRetrofit(baseUrl, clientEngine, moshi) }
    private val responseHandler = ResponseHandler(moshi, eventLogger)

    companion object {
        private fun createMoshi(): Moshi = MoshiFactory().createMoshi()

        private fun createRetrofit(
            baseUrl: URL,
            clientEngine: ClientEngine,
            moshi: Moshi,
        ): AssetsRetrofit = AssetsRetrofit(
            baseUrl = baseUrl,
            clientEngine = clientEngine,
            serviceFactoryClass = SecuritiesApi::class.java,
            moshi = moshi,
            converterFactories = listOf(SecurityIdConverterFactory()),
        )
    }

    class AssetsRetrofit(
        baseUrl: URL,
        clientEngine: ClientEngine,
        serviceFactoryClass: Class<SecuritiesApi>,
        moshi: Moshi,
        converterFactories: List<Converter.Factory>,
    ) : ApiServiceHolder<SecuritiesApi>(serviceFactoryClass, baseUrl, clientEngine, moshi, converterFactories)

    private suspend fun <T : Any> executeAndProcess(
        function: suspend () -> Response<T>,
    ): Either<AssetsErrors, T> {
        /**
         * Either.catch turns a thrown network or parsing failure into a Left for handleError to
         * log, and the post-processor unwraps the nullable body to T.
         */
        return responseHandler.handle(Either.catch { function() }) { it!! }
    }

    /**
     * The cast relies on the holder's service having been created from SecuritiesApi::class.java.
     */
    suspend fun getSecurities(slug: String): Either<AssetsErrors, SecuritiesResponse> =
        executeAndProcess {
            (retrofit.service as SecuritiesApi).getSecurities(slug)
        }
}
